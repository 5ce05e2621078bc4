package sk.quanorix.era.commons.common;

/** Short example: prints the version and build-info values as an about box would show them. */
public class VersionExample {
	public static void main(String[] args) {
		System.out.println(Version.getVersion() + " " + Version.getBuildTimeStamp() + " "
				+ Version.getCopyrightYear() + " " + Version.isDevToolsEnabled() + " "
				+ Version.IS_JS_INJECTION_ENABLED);
	}
}
