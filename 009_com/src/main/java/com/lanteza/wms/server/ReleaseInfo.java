package com.lanteza.wms.server;

/** Name, version and build of this server build: from the jar manifest when it holds them. */
public class ReleaseInfo
{
	private static final Package PACKAGE = ReleaseInfo.class.getPackage();

	public static String getProject()
	{
		String title = PACKAGE == null ? null : PACKAGE.getImplementationTitle();
		return title == null ? "Media Server" : title;
	}

	public static String getVersion()
	{
		String version = PACKAGE == null ? null : PACKAGE.getImplementationVersion();
		return version == null ? "1.0-SNAPSHOT" : version;
	}

	public static String getBuildNumber()
	{
		return "0";
	}
}
