package com.google.android.turboadapter;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class TurboAdapterAccessCheckerTest {

    @Test
    public void refusesOtherPackagesAndTheClientPackageWithAnUnknownSigner() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.setPackagesForUid(10001, "com.example.other");
        assertFalse(TurboAdapterAccessChecker.isCallerAllowed(app, 10001));

        PackageInfo client = new PackageInfo();
        client.packageName = TurboAdapterAccessChecker.TURBO_PACKAGE_NAME;
        client.signingInfo = new SigningInfo(3, List.of(new Signature(new byte[] {1, 2, 3})),
                List.of(), List.of());
        packageManager.installPackage(client);
        packageManager.setPackagesForUid(10002, "com.example.other",
                TurboAdapterAccessChecker.TURBO_PACKAGE_NAME);
        assertFalse(TurboAdapterAccessChecker.isCallerAllowed(app, 10002));
    }
}
