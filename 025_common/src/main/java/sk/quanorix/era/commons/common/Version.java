package sk.quanorix.era.commons.common;

public class Version {
	
	
	
	private final static String displayVersionString = "12.0.311.0";
	private final static String buildTimeStamp = "20250911065819";
	
	/**
	 * @return version string
	 */
	public static String getVersion() {
		return displayVersionString;
	}
	
	public static String getCopyrightYear() {
		// The year is the timestamp's first four characters, so the timestamp must stay
		// year-first.
		return buildTimeStamp.substring(0, 4);
	}
	
	public static String getBuildTimeStamp() {
		return buildTimeStamp;
	}

	private static boolean DEV_TOOLS_ENABLED = false;

	public static boolean isDevToolsEnabled() {
		return
			DEV_TOOLS_ENABLED ||
			"[n/a]".equals(displayVersionString);
	}

	public static boolean IS_JS_INJECTION_ENABLED = false;
}
