/*
 * Runs the anomaly service and its helpers under Robolectric. The first test binds the service and
 * calls it through its in-process interface. The second fakes the batterystats system service and
 * decodes the collector's protobuf output with a small field reader. The third checks which
 * reactions the driver agrees to run, first on the default build type and then on userdebug.
 */
package com.google.android.turboadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.BluetoothBatteryStats;
import android.os.WakeLockStats;

import com.android.internal.app.IBatteryStats;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnomalyServiceTest {

    @Test
    public void boundServiceAnswersVersionAndRefusesForeignCaller() throws Exception {
        ServiceController<GoogleAnomalyService> controller =
                Robolectric.buildService(GoogleAnomalyService.class).create();
        // queryLocalInterface returns the in-process implementation, so the calls go straight to
        // it. The descriptor string must match the one the interface registers.
        IGoogleAnomalyService service = (IGoogleAnomalyService) controller.get()
                .onBind(new Intent())
                .queryLocalInterface("com.google.android.turboadapter.IGoogleAnomalyService");

        assertEquals(1, service.getTurboAdapterVersion());
        // For this test's caller, the test expects the data and reaction calls to throw
        // SecurityException, while the version query answers.
        assertThrows(SecurityException.class, () -> service.collectPowerData(new int[] {4}));
        assertThrows(SecurityException.class,
                () -> service.triggerReaction("generatePasBugReport", "title"));
        // Unbinds first and then destroys, following the service lifecycle.
        controller.unbind().destroy();
    }

    @Test
    public void collectsRequestedProvidersAndCountsThoseWithoutData() throws Exception {
        // One wakelock for uid 1000 with the tag "sync"; the second list passed to WakeLockStats
        // is empty.
        WakeLockStats wakeLocks = new WakeLockStats(List.of(new WakeLockStats.WakeLock(1000, "sync",
                false, new WakeLockStats.WakeLockData(3, 1200, 0),
                new WakeLockStats.WakeLockData(1, 100, 0))), List.of());
        // Registered under the name "batterystats", so the collector's service lookup finds the
        // fake.
        ShadowServiceManager.addBinderService("batterystats", IBatteryStats.class,
                fakeBatteryStats(wakeLocks));
        GooglePowerDataCollector collector =
                new GooglePowerDataCollector(RuntimeEnvironment.getApplication());

        // 0: power-stats library, 3: batterystats, 4: charge counter; 1 (no suspend service here)
        // and 2 (no kernel per-UID CPU times here) give nothing; repeats and unknown ids count
        // for nothing.
        Map<Integer, List<Object>> result =
                fields(ByteString.copyFrom(collector.collectPowerData(new int[] {4, 3, 3, 2, 1, 0, 9})));
        // Field 1 holds that count: ids 1 and 2 give nothing, which makes 2.
        assertEquals(List.of(2L), result.get(1));
        List<Long> types = new ArrayList<>();
        // Each field-2 entry is a record. Its field 1 is an id message, and that id's field 1 is a
        // type number.
        for (Object keyed : result.get(2)) {
            Map<Integer, List<Object>> record = fields((ByteString) keyed);
            Map<Integer, List<Object>> id = fields((ByteString) record.get(1).get(0));
            types.add((Long) id.get(1).get(0));
            if ((Long) id.get(1).get(0) == 8L) {
                // the wakelock's totals, not its background share
                assertEquals("1000:sync", ((ByteString) id.get(2).get(0)).toStringUtf8());
                // Field 2 inside the record's field 2 holds the residency, with 1200 in its field
                // 2 and 3 in its field 3.
                Map<Integer, List<Object>> residency = fields((ByteString) fields(
                        (ByteString) record.get(2).get(0)).get(2).get(0));
                assertEquals(List.of(1200L), residency.get(2));
                assertEquals(List.of(3L), residency.get(3));
                // Record field 3 carries the uid, 1000, in its own field 1.
                assertEquals(List.of(1000L),
                        fields((ByteString) record.get(3).get(0)).get(1));
            }
        }
        assertTrue(types.toString(), types.contains(2L)); // subsystem residency
        assertTrue(types.toString(), types.contains(8L)); // framework wakelock
        assertTrue(types.toString(), types.contains(9L)); // coulomb counter

        // A null id array still writes 1 into field 1, but it writes no field-2 records.
        Map<Integer, List<Object>> none = fields(ByteString.copyFrom(collector.collectPowerData(null)));
        assertEquals(List.of(1L), none.get(1));
        assertEquals(null, none.get(2));
    }

    @Test
    public void reactionRunsOnlyTheKnownOneOnDebugBuildsWithinLimits() {
        GoogleReactionDriver driver = new GoogleReactionDriver();
        // An unknown reaction name is refused outright, and the known one is refused on the
        // default build type.
        assertFalse(driver.triggerReaction("unknownReaction", "title"));
        assertFalse(driver.triggerReaction("generatePasBugReport", "title"));

        // On userdebug the known reaction runs when its title is at most 50 characters; 51 is
        // refused.
        ShadowBuild.setType("userdebug");
        assertFalse(driver.triggerReaction("generatePasBugReport", "x".repeat(51)));
        assertTrue(driver.triggerReaction("generatePasBugReport", "x".repeat(50)));
    }

    /** batterystats answering with the given wakelocks and no Bluetooth use. */
    private static IBatteryStats fakeBatteryStats(WakeLockStats wakeLocks) {
        // The proxy's asBinder returns this Binder, and attachInterface makes the Binder hand the
        // proxy back from queryLocalInterface. A lookup through the Binder therefore returns the
        // fake directly.
        Binder binder = new Binder();
        IBatteryStats stats = (IBatteryStats) Proxy.newProxyInstance(
                IBatteryStats.class.getClassLoader(), new Class<?>[] {IBatteryStats.class},
                (proxy, method, args) -> {
                    // Any other method returns null. That would throw NullPointerException for a
                    // method whose return type is primitive.
                    switch (method.getName()) {
                        case "getWakeLockStats": return wakeLocks;
                        case "getBluetoothBatteryStats": return new BluetoothBatteryStats(List.of());
                        case "asBinder": return binder;
                        // hashCode and equals use identity, so the proxy behaves consistently in
                        // maps and sets.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
        binder.attachInterface(stats, IBatteryStats.Stub.DESCRIPTOR);
        return stats;
    }

    /** Field number to values (Long for varints, ByteString for length-delimited) of a message. */
    private static Map<Integer, List<Object>> fields(ByteString message) throws IOException {
        Map<Integer, List<Object>> fields = new HashMap<>();
        CodedInputStream in = message.newCodedInput();
        // readTag returns 0 at the end of the message, which ends the loop.
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            // Every field that is not a varint is read as length-delimited, so the messages
            // checked here must use only those two wire types.
            Object value = WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT
                    ? (Object) in.readInt64() : in.readBytes();
            // Repeated fields collect in the order they appear, under their one field number.
            fields.computeIfAbsent(WireFormat.getTagFieldNumber(tag), k -> new ArrayList<>())
                    .add(value);
        }
        return fields;
    }
}
