package com.google.android.turboadapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Accessor that verifies caller's permission to use the Turbo Adapter service.
 *
 * To use the Turbo Adapter service, the caller's UID must include the Turbo package, and that
 * package must be signed with an approved key.
 */
public class TurboAdapterAccessChecker {
  private static final String TAG = "TurboAdapterAccessChecker";

  static final String TURBO_PACKAGE_NAME = "com.google.android.apps.turbo";
  /**
   * Lowercase hex SHA-256 of the signing certificate, matching the output of bytesToHex.
   */
  static final String TURBO_PROD_KEY_DIGEST =
      "c91e8c545ff5f8ba6371bd88ba19fc26841d9ba5f4aea47b8f381df2b4d1ea41";
  static final String TURBO_DEV_KEY_DIGEST =
      "ad8492cd5a8899a35a9147f9e5d3b005ab8fdcef93b48c3b59df8c2296364784";

  /**
   * Checks if the caller is approved to use the Turbo Adapter service.
   *
   * @param context the Context of the owning service; this is only used to access PackageManager
   * @param uid the UID of the caller
   * @return {@code true} if the caller is allowed to access the Turbo Adapter; {@code false}
   *     otherwise
   */
  public static boolean isCallerAllowed(Context context, int uid) {
    PackageManager packageManager = context.getPackageManager();

    // One UID can be shared by several packages, so the whole list is checked for the Turbo
    // package.
    String[] packages = packageManager.getPackagesForUid(uid);
    if (packages == null || packages.length == 0) {
      Log.e(TAG, "No packages found for caller; denying access");
      return false;
    }

    // The caller's UID must include the Turbo package
    if (!Arrays.asList(packages).contains(TURBO_PACKAGE_NAME)) {
      Log.e(TAG, "Denying access to unknown package: " + Arrays.toString(packages));
      return false;
    }

    PackageInfo packageInfo;
    try {
      // Signing data is read from the Turbo package by name, not from some other package sharing
      // the UID.
      packageInfo = packageManager.getPackageInfo(TURBO_PACKAGE_NAME, PackageManager.GET_SIGNING_CERTIFICATES);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Unable to find package information for client; denying access", e);
      return false;
    }

    SigningInfo signingInfo = packageInfo.signingInfo;
    // With several signers the certificate history is not used, so such packages are refused
    // outright.
    if (signingInfo.hasMultipleSigners()) {
      Log.e(TAG, "Packages with multiple signers are not supported; denying access");
      return false;
    }

    // Verify that this package's signing certificate is amongst the set of approved certificates
    Signature[] signatures = signingInfo.getSigningCertificateHistory();
    if (signatures == null || signatures.length < 1) {
      Log.e(TAG, "Unable to get signing certificate history; denying access");
      return false;
    }

    List<String> observedSigners = new ArrayList<>();
    for (Signature sig : signatures) {
      String hash = signatureToSha256(sig);
      // The production key is always accepted; the development key only when allowDevSigned allows
      // it.
      if (TURBO_PROD_KEY_DIGEST.equals(hash)) {
        return true;
      } else if (allowDevSigned() && TURBO_DEV_KEY_DIGEST.equals(hash)) {
        return true;
      }
      // Hashes of unmatched certificates are kept only for the denial log.
      observedSigners.add(hash);
    }
    Log.e(TAG, "Denying access to package with unknown signature(s): " + observedSigners);
    return false;
  }

  private static String signatureToSha256(Signature signature) {
    byte[] signatureBlock = signature.toByteArray();
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      digest.update(signatureBlock);
      return bytesToHex(digest.digest());
    } catch (NoSuchAlgorithmException e) {
      // SHA-256 is a standard algorithm on the platform, so this is treated as unrecoverable.
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns whether a Turbo signed with the development key is accepted; this is not the case on
   * user builds signed with release keys.
   */
  private static boolean allowDevSigned() {
    // Only user builds that also carry release-keys reject the development key; every other build
    // accepts it.
    if ("user".equals(Build.TYPE)) {
      return !isReleaseKeysBuild();
    }
    return true;
  }

  /**
   * Check the Build.TAGS for "release-keys" to see whether the image is signed with production
   * keys.
   */
  private static boolean isReleaseKeysBuild() {
    // Tags are comma-separated and may carry spaces, hence the trim; "test-keys,release-keys"
    // matches.
    String[] buildTags = Build.TAGS.split(",");
    for (String tag : buildTags) {
      if ("release-keys".equals(tag.trim())) {
        return true;
      }
    }
    return false;
  }

  /** Converts an array of bytes into the equivalent string in hexadecimal format. */
  private static String bytesToHex(byte[] bytesArray) {
    final String hexAlphabet = "0123456789abcdef";
    StringBuilder hexString = new StringBuilder();
    for (byte val : bytesArray) {
      int current = val;
      // Masking removes sign extension, so byte -1 becomes 255 and prints as "ff" rather than
      // indexing out of range.
      current &= 0xff;
      hexString.append(hexAlphabet.charAt(current >>> 4));
      hexString.append(hexAlphabet.charAt(current & 0xf));
    }
    return new String(hexString);
  }
}
