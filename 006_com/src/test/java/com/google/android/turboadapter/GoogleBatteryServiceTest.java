/*
 * Robolectric tests that bind GoogleBatteryService in process and call its local interface. With
 * no battery HAL registered, the version still comes back while the other three calls answer
 * false. With FakeBattery registered under the HAL's name before create, binding must store that
 * very object. Two private query runnables built by reflection must then report its stage,
 * deadline and property through a ResultReceiver, and unbinding must drop the HAL again.
 */
package com.google.android.turboadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowServiceManager;

import vendor.google.google_battery.ChargingStage;
import vendor.google.google_battery.IGoogleBattery;

@RunWith(RobolectricTestRunner.class)
public class GoogleBatteryServiceTest {

    /**
     * queryLocalInterface gives back the binder's own object when the descriptor matches, so calls
     * run on the test thread without parceling; any other descriptor yields null.
     */
    private static IGoogleBatteryService bind(ServiceController<GoogleBatteryService> controller) {
        return (IGoogleBatteryService) controller.get().onBind(new Intent())
                .queryLocalInterface("com.google.android.turboadapter.IGoogleBatteryService");
    }

    @Test
    public void boundServiceAnswersVersionAndRefusesForeignCaller() throws Exception {
        ServiceController<GoogleBatteryService> controller =
                Robolectric.buildService(GoogleBatteryService.class).create();
        IGoogleBatteryService battery = bind(controller);

        assertEquals("3", battery.getVersion());
        // Each refused call must return false rather than throw.
        assertFalse(battery.setChargingDeadline(3600));
        assertFalse(battery.setProperty(1, 2, 3));
        assertFalse(battery.isAdaptiveChargingEnabled());
        controller.unbind().destroy();
    }

    @Test
    public void halConnectsOnBindAnswersQueriesAndIsDroppedOnUnbind() throws Exception {
        FakeBattery hal = new FakeBattery();
        // A positive deadline makes the fake report the Active stage; these two values are what
        // the runnables must read back.
        hal.setChargingDeadline(3600);
        hal.setProperty(1, 2, 80);
        String name = "vendor.google.google_battery.IGoogleBattery/default";
        ShadowServiceManager.addBinderService(name, IGoogleBattery.class, hal);
        // The fake is added as a binder service and its name marked declared, so both getService
        // and isDeclared for this name report it.
        ShadowServiceManager.setServiceDeclaredOrNot(name, true);
        ServiceController<GoogleBatteryService> controller =
                Robolectric.buildService(GoogleBatteryService.class).create();
        bind(controller);
        GoogleBatteryService service = controller.get();
        assertSame(hal, service.mGoogleBattery);

        // The binder hands these queries to its private runnables once the caller passes the check.
        List<Bundle> results = new ArrayList<>();
        // With a null handler, send runs onReceiveResult at once on the sending thread, so each
        // bundle is already in results when run() returns, in run order.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                assertEquals(0, resultCode);
                results.add(resultData);
            }
        };
        runnable(service, "GetChargingStageAndDeadlineRunnable", receiver).run();
        runnable(service, "GetBatteryPropertyRunnable", 1, 2, receiver).run();
        // The fake's padded stage name must arrive trimmed.
        assertEquals("Active", results.get(0).getString("charging_stage"));
        assertEquals(3600, results.get(0).getInt("deadline_seconds"));
        assertEquals(80, results.get(1).getInt("feature_property"));

        controller.unbind();
        // Unbinding alone, before destroy, clears the reference.
        assertNull(service.mGoogleBattery);
        controller.destroy();
    }

    /**
     * Builds the nested class named as the service class plus '$' plus name, using its first
     * declared constructor and passing the service first as the enclosing instance. For
     * GetBatteryPropertyRunnable with 1, 2 and receiver, the arguments become service, 1, 2,
     * receiver. A wrong name fails in Class.forName.
     */
    private static Runnable runnable(GoogleBatteryService service, String name, Object... args)
            throws Exception {
        for (Constructor<?> c : Class.forName(GoogleBatteryService.class.getName() + "$" + name)
                .getDeclaredConstructors()) {
            c.setAccessible(true);
            Object[] all = new Object[args.length + 1];
            all[0] = service;
            System.arraycopy(args, 0, all, 1, args.length);
            return (Runnable) c.newInstance(all);
        }
        throw new AssertionError(name);
    }

    /** Battery HAL that keeps what it is set; its stage name comes padded, as a HAL may send it. */
    private static class FakeBattery extends IGoogleBattery.Stub {
        private int deadline;
        /**
         * Keyed by feature and id joined with a slash, e.g. "1/2"; unset keys read as 0.
         */
        private final Map<String, Integer> properties = new HashMap<>();

        @Override
        public void setChargingDeadline(int seconds) {
            deadline = seconds;
        }

        @Override
        public ChargingStage getChargingStageAndDeadline() {
            ChargingStage stage = new ChargingStage();
            stage.stage = deadline > 0 ? " Active \n" : " Inactive \n";
            stage.deadlineSecs = deadline;
            return stage;
        }

        @Override
        public void setProperty(int feature, int id, int value) {
            properties.put(feature + "/" + id, value);
        }

        @Override
        public int getProperty(int feature, int id) {
            return properties.getOrDefault(feature + "/" + id, 0);
        }
    }
}
