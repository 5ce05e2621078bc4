/*
 * A Robolectric test of TurboAdapterAccessChecker.isCallerAllowed against the shadow package
 * manager. A uid mapped only to another package is refused. A uid whose packages include the
 * client package, installed with a signer the checker does not know, is refused too and must leave
 * the expected denial as the checker's last log line.
 */
package com.google.android.turboadapter;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowLog;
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
        // Robolectric's SigningInfo keeps only the signatures set through its shadow.
        client.signingInfo = new SigningInfo();
        shadowOf(client.signingInfo).setSignatures(
                new Signature[] {new Signature(new byte[] {1, 2, 3})});
        packageManager.installPackage(client);
        // Uid 10002 maps to both packages; having the client package among them does not help when
        // its signer is unknown.
        packageManager.setPackagesForUid(10002, "com.example.other",
                TurboAdapterAccessChecker.TURBO_PACKAGE_NAME);
        assertFalse(TurboAdapterAccessChecker.isCallerAllowed(app, 10002));
        // Only the last entry under the checker's tag is checked, so earlier lines do not matter.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TurboAdapterAccessChecker");
        assertEquals("Denying access to package with unknown signature(s): "
                + "[039058c6f2c0cb492c533b0a4d14ef77cc0f78abccced5287d84a1a2011cfb81]",
                logs.get(logs.size() - 1).msg);
    }
}
