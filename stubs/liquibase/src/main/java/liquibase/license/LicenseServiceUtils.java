// Stand-in for Liquibase's licence utility: no Pro licence is ever valid here.
package liquibase.license;

public final class LicenseServiceUtils {

    private LicenseServiceUtils() {
    }

    public static boolean isProLicenseValid() {
        return false;
    }
}
