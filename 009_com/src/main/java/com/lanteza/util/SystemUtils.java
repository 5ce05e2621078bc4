package com.lanteza.util;

import java.security.Security;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** System settings and helpers: default locale and time zones, ${name} expansion, NTP time. */
public class SystemUtils
{
	public static Locale defaultLocale = Locale.getDefault();
	public static TimeZone defaultTimeZone = TimeZone.getDefault();
	public static TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

	private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

	// seconds from 1900-01-01 (NTP epoch) to 1970-01-01
	private static final long NTP_EPOCH_OFFSET = 2208988800L;

	public static String expandEnvironmentVariables(String str)
	{
		return expandEnvironmentVariables(str, null);
	}

	/**
	 * Replaces each ${name} by the value of name in vars, else the system property, else the
	 * environment variable; a name found nowhere stays as it is.
	 */
	public static String expandEnvironmentVariables(String str, Map vars)
	{
		if (str == null || str.indexOf("${") < 0)
			return str;
		Matcher m = VARIABLE.matcher(str);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			String name = m.group(1);
			Object value = vars == null ? null : vars.get(name);
			if (value == null)
				value = System.getProperty(name);
			if (value == null)
				value = System.getenv(name);
			m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group(0) : value.toString()));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	public static synchronized void addBouncyCastleSecurityProvider()
	{
		if (Security.getProvider("BC") == null)
			Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
	}

	/** Java milliseconds (since 1970) to a 64-bit NTP timestamp: seconds since 1900 in the high 32 bits, fraction in the low. */
	public static long toNTPTime(long millis)
	{
		long seconds = millis / 1000 + NTP_EPOCH_OFFSET;
		long fraction = ((millis % 1000) << 32) / 1000;
		return (seconds << 32) | (fraction & 0xffffffffL);
	}
}
