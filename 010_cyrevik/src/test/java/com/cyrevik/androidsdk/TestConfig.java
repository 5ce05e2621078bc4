/*
 * Builds the in-memory config that the tests and the example parse, plus the geofence intent they
 * deliver to BeaconService. The config holds a beacon catalog shop-1 with two codes under UUID, a
 * fence fence-1, and a campaign-7 section whose enabled trigger names fence-1. geofenceIntent
 * packs each requested fence id in the form Play services uses.
 */
package com.cyrevik.androidsdk;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyrevik.settings.BeaconMessages;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;

import java.util.HashMap;

/**
 * A small config: one beacon catalog, one fence and one campaign section on that fence; and the
 * geofence intent Play services would send.
 */
final class TestConfig {

    static final String UUID = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";

    static BeaconMessages.Bundle2 build() {
        BeaconMessages.Bundle2 config = new BeaconMessages.Bundle2();
        BeaconMessages.Catalog catalog = new BeaconMessages.Catalog();
        catalog.names = new HashMap<>();
        catalog.names.put("store", "Main street");
        catalog.items = new HashMap<>();
        BeaconMessages.Catalog.CodeList codes = new BeaconMessages.Catalog.CodeList();
        // Each code packs the major in the high 16 bits and the minor in the low 16. So (1 << 16)
        // + 2 = 65538 is major 1, minor 2, and (3 << 16) + 4 = 196612 is major 3, minor 4.
        codes.codes = new int[]{(1 << 16) + 2, (3 << 16) + 4};
        catalog.items.put(UUID, codes);
        config.catalogs = new HashMap<>();
        // The catalog's key becomes the BeaconID of matching beacons, and its names become extras
        // in the region Bundle.
        config.catalogs.put("shop-1", catalog);

        BeaconMessages.Layout fence = new BeaconMessages.Layout();
        fence.minScale = 52.5f;
        fence.maxScale = 13.4f;
        // minScale, maxScale and columns are what the registry reports as the fence's latitude,
        // longitude and radius.
        fence.columns = 200;
        fence.labels = new HashMap<>();
        fence.labels.put("label", "Gate");
        config.layouts = new HashMap<>();
        config.layouts.put("fence-1", fence);
        config.names = new String[]{"fence-1"};

        BeaconMessages.Section.Entry.Header header = new BeaconMessages.Section.Entry.Header();
        header.key = "message";
        header.attributes = new HashMap<>();
        header.attributes.put("text", "Welcome");
        BeaconMessages.Section.Entry.Item trigger = new BeaconMessages.Section.Entry.Item();
        trigger.enabled = true;
        // The trigger's tag ties this campaign to fence-1, so entering that fence builds the
        // campaign event.
        trigger.tags = new String[]{"fence-1"};
        BeaconMessages.Section.Entry entry = new BeaconMessages.Section.Entry();
        entry.headers = new BeaconMessages.Section.Entry.Header[]{header};
        entry.items = new BeaconMessages.Section.Entry.Item[]{trigger};
        BeaconMessages.Section section = new BeaconMessages.Section();
        section.title = "campaign-7";
        section.entries = new BeaconMessages.Section.Entry[]{entry};
        config.sections = new BeaconMessages.Section[]{section};
        return config;
    }

    /** The intent Play services sends through the service's PendingIntent. */
    static Intent geofenceIntent(Context app, int transition, String... ids) {
        ArrayList<byte[]> fences = new ArrayList<>();
        // Every fence gets the same circle, centred at 52.5, 13.4 with radius 200, whatever its
        // id.
        for (String id : ids) {
            Geofence fence = new Geofence.Builder().setRequestId(id).setCircularRegion(52.5, 13.4, 200)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE).build();
            Parcel parcel = Parcel.obtain();
            ((Parcelable) fence).writeToParcel(parcel, 0);
            // Each Geofence travels as the raw bytes of its Parcel, held in an ArrayList of byte
            // arrays.
            fences.add(parcel.marshall());
            parcel.recycle();
        }
        Location location = new Location("fused");
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        return new Intent(app, BeaconService.class).setAction("geofence_event")
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location);
    }

    private TestConfig() {
    }
}
