/*
 * Robolectric tests of GooglePowerService and AdaptiveCpuConfig. The real service, bound in
 * process, throws SecurityException on both setters for the test's caller, and RemoteException
 * when no power HAL is found. propagateConfig is called directly to check which debug.adaptivecpu
 * properties it writes or clears and that it sets the mode once. AllowedPowerService skips the
 * access check and hands back a RecordingPowerExt, so the boosts sent for each hint can be read
 * back in order.
 */
package com.google.android.turboadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemProperties;

import google.hardware.power.extension.pixel.IPowerExt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class GooglePowerServiceTest {

    @Test
    public void boundServiceRefusesForeignCallerAndNeedsThePowerHal() {
        ServiceController<GooglePowerService> controller =
                Robolectric.buildService(GooglePowerService.class).create();
        IGooglePower power = (IGooglePower) controller.get().onBind(new Intent())
                .queryLocalInterface("com.google.android.turboadapter.IGooglePower");

        assertThrows(SecurityException.class,
                () -> power.setPowerHints(new String[] {"LAUNCH"}, 0));
        assertThrows(SecurityException.class,
                () -> power.setAdaptiveCpuConfig(true, new Bundle()));
        // No power HAL is registered here, so the lookup itself fails with this message.
        RemoteException e = assertThrows(RemoteException.class, () -> controller.get().getPowerExt());
        assertEquals("Unable to find the Power service.", e.getMessage());
        controller.unbind().destroy();
    }

    @Test
    public void adaptiveCpuConfigWritesLongEntriesClearsOthersThenSetsTheMode() throws Exception {
        // Set beforehand so the test can see it cleared: the bundle holds hint_timeout_ms as an
        // int, only long entries are written, and so this property must end empty.
        SystemProperties.set("debug.adaptivecpu.hint_timeout_ms", "900");
        Bundle config = new Bundle();
        config.putLong("iteration_sleep_duration_ms", 100L);
        config.putInt("hint_timeout_ms", 2000);
        config.putLong("random_throttle_decision_percent", 25L);
        RecordingPowerExt ext = new RecordingPowerExt();

        AdaptiveCpuConfig.propagateConfig(true, config, ext);

        assertEquals("100", SystemProperties.get("debug.adaptivecpu.iteration_sleep_duration_ms"));
        assertEquals("", SystemProperties.get("debug.adaptivecpu.hint_timeout_ms"));
        assertEquals("25", SystemProperties.get("debug.adaptivecpu.random_throttle_decision_percent"));
        assertEquals("", SystemProperties.get("debug.adaptivecpu.enabled_hint_timeout_ms"));
        // Enabling gives exactly one HAL call, the ADAPTIVE_CPU mode, and no boosts.
        assertEquals(List.of("setMode ADAPTIVE_CPU true"), ext.calls);
    }

    @Test
    public void powerHintsGoOneByOneAsBoostsWithZeroAndLongDurationsCappedUntilTheHalFails()
            throws Exception {
        AllowedPowerService service =
                Robolectric.buildService(AllowedPowerService.class).create().get();
        // Set after create and before bind; getPowerExt returns whatever this field holds.
        service.ext = new RecordingPowerExt();
        IGooglePower power = (IGooglePower) service.onBind(new Intent())
                .queryLocalInterface("com.google.android.turboadapter.IGooglePower");

        // Each hint becomes its own setBoost in array order, and a duration of 0 is sent as
        // 14400000, the same value the capped 14_400_001 below gets.
        power.setPowerHints(new String[] {"LAUNCH", "INTERACTION"}, 0);
        power.setPowerHints(new String[] {"LAUNCH"}, 14_400_001);
        // With INTERACTION failing, LAUNCH with 500 is still sent unchanged, INTERACTION throws in
        // the fake before it is recorded, and AUDIO is never sent. The service reports the failure
        // as a RemoteException with the message checked below, giving four calls in all.
        service.ext.failing = "INTERACTION";
        RemoteException e = assertThrows(RemoteException.class,
                () -> power.setPowerHints(new String[] {"LAUNCH", "INTERACTION", "AUDIO"}, 500));

        assertEquals("Unable to set hints.", e.getMessage());
        assertEquals(List.of("setBoost LAUNCH 14400000", "setBoost INTERACTION 14400000",
                "setBoost LAUNCH 14400000", "setBoost LAUNCH 500"), service.ext.calls);
    }

    /** The service as a caller that passes the access check sees it, on the given extension. */
    public static class AllowedPowerService extends GooglePowerService {
        RecordingPowerExt ext;

        @Override
        boolean isCallerAllowed() {
            return true;
        }

        @Override
        IPowerExt getPowerExt() {
            return ext;
        }
    }

    /** Power HAL extension that records the calls it gets and fails the boost named failing. */
    private static class RecordingPowerExt extends IPowerExt.Stub {
        final List<String> calls = new ArrayList<>();
        /**
         * Null matches no hint, since equals with null is false.
         */
        String failing;

        @Override
        public void setBoost(String type, int durationMs) {
            if (type.equals(failing))
                throw new IllegalStateException("HAL failed");
            calls.add("setBoost " + type + " " + durationMs);
        }

        @Override
        public void setMode(String type, boolean enabled) {
            calls.add("setMode " + type + " " + enabled);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
