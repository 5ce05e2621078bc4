/*
 * Indexes a parsed beacon settings bundle so that a scanned beacon's id, major and minor can be
 * mapped to its catalog region, and exposes the bundle's fence data for geofencing. The
 * constructor builds the lookup tables once. findRegion then backs getRegionBundle and
 * getBeaconId, while the fence methods read the stored config directly. parse is the entry point
 * from raw protobuf bytes.
 */
package com.cyrevik.androidsdk;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.cyrevik.settings.BeaconMessages;
import com.cyrevik.androidsdk.utils.IntHashMap;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.Map;

public class BeaconRegistry {

    private final BeaconMessages.Bundle2 config;
    /**
     * Maps a beacon id to a table from a packed major/minor code to a position in regions.
     */
    private SimpleArrayMap<String, IntHashMap> beaconIndex = new SimpleArrayMap<>();
    private ArrayList<BeaconMessages.Catalog> regions = new ArrayList<>();

    public BeaconRegistry(BeaconMessages.Bundle2 config) {
        this.config = config;
        indexConfig(config);
    }

    private void indexConfig(BeaconMessages.Bundle2 config) {
        if (config.catalogs == null) {
            return;
        }
        for (Map.Entry<String, BeaconMessages.Catalog> catalogEntry : config.catalogs.entrySet()) {
            BeaconMessages.Catalog region = catalogEntry.getValue();
            if (region == null) {
                continue;
            }
            Map<String, BeaconMessages.Catalog.CodeList> items = region.items;
            if (items == null) {
                continue;
            }
            if (region.names == null) {
                region.names = new ArrayMap<>();
            }
            // Writes the catalog key into the region's own names map, which is where getBeaconId
            // and getRegionBundle later read it back. Regions skipped above never get this entry.
            region.names.put("BeaconID", catalogEntry.getKey());
            // Taken before the add, so it equals the new region's position in regions, e.g. 0 for
            // the first indexed catalog.
            int regionIndex = regions.size();
            regions.add(region);
            for (Map.Entry<String, BeaconMessages.Catalog.CodeList> itemEntry : items.entrySet()) {
                String beaconId = itemEntry.getKey();
                int[] codes = itemEntry.getValue().codes;
                // A beacon id listed in several catalogs shares one table, so its codes from every
                // catalog land in the same map.
                IntHashMap codeIndex = beaconIndex.get(beaconId);
                if (codeIndex == null) {
                    codeIndex = new IntHashMap(1, 0.75f);
                }
                for (int code : codes) {
                    codeIndex.put(code, regionIndex);
                }

                beaconIndex.put(beaconId, codeIndex);
            }
        }
    }

    public boolean containsBeacon(String beaconId) {
        return beaconIndex.containsKey(beaconId);
    }

    public BeaconMessages.Catalog findRegion(String beaconId, int major, int minor) {
        if (beaconIndex == null) {
            return null;
        }
        if (beaconIndex.containsKey(beaconId)) {
            IntHashMap table = beaconIndex.get(beaconId);
            // major and minor are packed into a single lookup key
            int regionIndex = table.get((major << 16) + minor);
            // Example: major 2 and minor 5 look up (2 << 16) + 5 = 131077, so catalog codes must
            // be packed the same way. A result of -1 is treated as no region.
            if (regionIndex != -1) {
                return regions.get(regionIndex);
            }
        }
        return null;
    }

    public Bundle getRegionBundle(ScannedBeacon b) {
        BeaconMessages.Catalog region = findRegion(b.getUuid(), b.major, b.minor);
        if (region == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        // Every names entry, including the BeaconID added during indexing, is copied as a string
        // extra.
        for (Map.Entry<String, String> entry : region.names.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    public String getBeaconId(ScannedBeacon b) {
        BeaconMessages.Catalog region = findRegion(b.getUuid(), b.major, b.minor);
        if (region == null) {
            return null;
        }
        return region.names.get("BeaconID");
    }

    public static BeaconRegistry parse(byte[] configBytes) {
        BeaconMessages.Bundle2 bundle;
        try {
            // Malformed bytes yield null instead of an exception, so callers must check the
            // result.
            bundle = BeaconMessages.Bundle2.parseFrom(configBytes);
        } catch (InvalidProtocolBufferNanoException e) {
            return null;
        }
        if (bundle == null) {
            return null;
        }
        return new BeaconRegistry(bundle);
    }

    public BeaconMessages.Section[] getFences() {
        return config.sections;
    }

    public Map<String, BeaconMessages.Layout> getFenceMap() {
        return config.layouts;
    }

    public boolean hasFence(String geofenceRequestId) {
        if (config == null) {
            return false;
        }
        // Matches by exact string equality in a linear scan of config.names.
        for (String id : config.names) {
            if (id.equals(geofenceRequestId)) {
                return true;
            }
        }
        return false;
    }

    public Bundle getFenceBundle(String geofenceRequestId) {
        BeaconMessages.Layout layout = config.layouts.get(geofenceRequestId);
        Bundle bundle = new Bundle();
        if (layout.labels != null) {
            for (Map.Entry<String, String> entry : layout.labels.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        // The fixed keys are put after the labels, so they replace any label with the same name.
        // minScale is sent as latitude, maxScale as longitude and columns as radius.
        bundle.putString("GeofenceID", geofenceRequestId);
        bundle.putFloat("latitude", layout.minScale);
        bundle.putFloat("longitude", layout.maxScale);
        bundle.putInt("radius", layout.columns);
        return bundle;
    }
}
