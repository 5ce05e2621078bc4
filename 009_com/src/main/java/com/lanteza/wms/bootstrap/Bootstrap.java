package com.lanteza.wms.bootstrap;

import java.io.File;


/**
 * The start's statics: server home, configuration location, run mode and native platform.
 * The configuration is read from files under the server home (no configuration URL, no service mode,
 * not an appliance).
 */
public class Bootstrap
{
	private static String serverHome = new File(System.getProperty("user.dir")).getAbsolutePath();

	public static String getServerHome(int which)
	{
		return serverHome;
	}

	public static String getConfigURL()
	{
		return null;
	}

	public static boolean isServerURLConfig()
	{
		return getConfigURL() != null;
	}

	public static String getVHostsXMLURL()
	{
		return getServerHome(1) + File.separator + "conf" + File.separator + "VHosts.xml";
	}

	public static boolean isRunModeService()
	{
		return false;
	}

	public static boolean isClearCaster()
	{
		return false;
	}

	public static String getClearCasterStorageHome()
	{
		return getServerHome(2);
	}

	public static String getNativeOS()
	{
		return System.getProperty("os.name");
	}

	public static String getNativeArchitecture()
	{
		return System.getProperty("os.arch");
	}
}
