/*
 * Removes the angle brackets, the scheme, the host part and the parameters in that order, then
 * splits what is left on slashes.
 */
package com.lanteza.wms.sip;

/**
 * The application and instance a SIP address names: the user part of
 * [name] <sip:application[/instance]/stream@host[:port]>[;parameters].
 */
public class SIPUrl
{
	private String appName = null;
	private String appInstanceName = null;

	public SIPUrl(String url, boolean excludePort)
	{
		String address = url.trim();
		int start = address.indexOf('<');
		if (start >= 0)
		{
			int end = address.indexOf('>', start);
			address = address.substring(start + 1, end > start ? end : address.length());
		}
		int colon = address.indexOf(':');
		int at = address.indexOf('@');
		// The first colon counts as the scheme separator only when it comes before any '@', so a
		// port colon after the host is not taken.
		if (colon >= 0 && (at < 0 || colon < at))
			address = address.substring(colon + 1);
		at = address.indexOf('@');
		if (at >= 0)
			address = address.substring(0, at);
		int params = address.indexOf(';');
		if (params >= 0)
			address = address.substring(0, params);

		// "<sip:live/inst/cam@host>" leaves "live/inst/cam", giving app "live" and instance
		// "inst". "live/cam" gives no instance.
		String[] parts = address.split("/");
		appName = parts[0];
		if (parts.length >= 3)
			appInstanceName = parts[1];
	}

	public String getAppName()
	{
		return appName;
	}

	public String getAppInstanceName()
	{
		return appInstanceName;
	}
}
