/*
 * Checks the BeaconRegistry built from TestConfig's bytes. It covers beacon lookup by UUID and
 * major/minor, the region and fence Bundles the registry derives, and a Parcel round trip that
 * leaves the nano messages equal.
 */
package com.cyrevik.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.cyrevik.settings.BeaconMessages;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeaconRegistryTest {

    @Test
    public void parsesConfigAndLooksUpBeaconsAndFences() {
        BeaconRegistry registry = BeaconRegistry.parse(MessageNano.toByteArray(TestConfig.build()));

        assertTrue(registry.containsBeacon(TestConfig.UUID));
        assertFalse(registry.containsBeacon("other"));
        // Major 3, minor 4 matches the code (3 << 16) + 4 listed under shop-1, so the catalog's
        // name and key land in the region Bundle.
        ScannedBeacon known = new ScannedBeacon(TestConfig.UUID, 3, 4, -60, -59, 1000L);
        assertEquals("shop-1", registry.getBeaconId(known));
        Bundle region = registry.getRegionBundle(known);
        assertEquals("Main street", region.getString("store"));
        assertEquals("shop-1", region.getString("BeaconID"));
        // A major/minor pair that no catalog lists finds nothing, also for swapped halves.
        assertNull(registry.findRegion(TestConfig.UUID, 4, 3));
        // Major 1, minor 3 is not in the code list, whose only pairs are (1,2) and (3,4).
        assertNull(registry.getBeaconId(new ScannedBeacon(TestConfig.UUID, 1, 3, -60, -59, 1000L)));

        assertTrue(registry.hasFence("fence-1"));
        assertFalse(registry.hasFence("fence-2"));
        Bundle fence = registry.getFenceBundle("fence-1");
        assertEquals("fence-1", fence.getString("GeofenceID"));
        assertEquals("Gate", fence.getString("label"));
        // The fence's minScale, maxScale and columns come back as latitude, longitude and radius.
        assertEquals(52.5f, fence.getFloat("latitude"), 0f);
        assertEquals(13.4f, fence.getFloat("longitude"), 0f);
        assertEquals(200, fence.getInt("radius"));
        // The first entry carries the title of TestConfig's single section.
        assertEquals("campaign-7", registry.getFences()[0].title);
    }

    @Test
    public void unparsableBytesGiveNull() {
        assertNull(BeaconRegistry.parse(new byte[]{(byte) 0xff, (byte) 0xff}));
    }

    @Test
    public void messagesRoundTripThroughParcel() {
        BeaconMessages.Bundle2 config = TestConfig.build();
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(config, 0);
        // Rewinds to the start so the read sees what was just written. The Parcel is recycled only
        // after reading.
        parcel.setDataPosition(0);
        BeaconMessages.Bundle2 back = parcel.readParcelable(BeaconMessages.Bundle2.class.getClassLoader());
        parcel.recycle();

        assertTrue(MessageNano.messageNanoEquals(config, back));
        assertEquals("Welcome", back.sections[0].entries[0].headers[0].attributes.get("text"));
    }
}
