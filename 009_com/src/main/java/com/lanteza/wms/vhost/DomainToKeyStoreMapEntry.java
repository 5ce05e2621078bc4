/*
 * Holds one host pattern with its SSLContext and certificate settings and decides whether a
 * requested hostname matches it. The pattern is sorted once, on construction or setDomainName,
 * into a match type and a lowercased match string that isMatch then uses.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;

import java.util.Locale;

import javax.net.ssl.SSLContext;

public class DomainToKeyStoreMapEntry
{
	public static final Class<DomainToKeyStoreMapEntry> CLASS;
	public static final String CLASSNAME = "";
	
	protected String domainName = null;
	protected String domainMatchStr = null;
	/**
	 * Holds one of the MATCH_ constants. updateMatchType sets it together with domainMatchStr.
	 */
	protected int domainMatchType = 1;
	protected HostPortSSLCertificateConfig certificateConfig = new HostPortSSLCertificateConfig();
	protected SSLContext sslContext = null;
	
	static
	{
		CLASS = DomainToKeyStoreMapEntry.class;
	}

	
	public final static int MATCH_ALL = 1;
	public final static int MATCH_STARTSWITH = 2;
	public final static int MATCH_ENDSWITH = 3;
	public final static int MATCH_ANY = 4;

	/**
	 * A fixed locale for lowercasing keeps matching independent of the default locale, whose rules
	 * (such as the Turkish dotless i) could change results.
	 */
	public static Locale CASE_LOCALE = Locale.ENGLISH;
	
	public DomainToKeyStoreMapEntry(String domainName, SSLContext sslContext, HostPortSSLCertificateConfig certificateConfig)
	{
		this.domainName = domainName;
		this.certificateConfig = certificateConfig;
		this.sslContext = sslContext;
		
		updateMatchType();
	}
	
	/**
	 * Checks run in this order. A leading marker gives an ends-with match on the name without its
	 * first character. A trailing marker gives a starts-with match on the name without its last
	 * character. The bare marker matches any host. Anything else needs an exact match.
	 */
	private final void updateMatchType()
	{
		domainMatchType = MATCH_ALL;
		domainMatchStr = domainName.toLowerCase(CASE_LOCALE);
		
		if(domainName != null)
		{
			if(domainName.startsWith(""))
			{
				domainMatchType = MATCH_ENDSWITH;
				domainMatchStr = domainName.substring(1).toLowerCase(CASE_LOCALE);
			}
			else if(domainName.endsWith(""))
			{
				domainMatchType = MATCH_STARTSWITH;
				domainMatchStr = domainName.substring(0, domainName.length()-1).toLowerCase(CASE_LOCALE);
				
			}
			else if(domainName.equals(""))
			{
				domainMatchType = MATCH_ANY;
			}
		}
	}

	public String getDomainName()
	{
		return domainName;
	}

	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
		updateMatchType();
	}

	public HostPortSSLCertificateConfig getCertificateConfig()
	{
		return certificateConfig;
	}

	public void setCertificateConfig(HostPortSSLCertificateConfig certificateConfig)
	{
		this.certificateConfig = certificateConfig;
	}

	/**
	 * Lowercases hostname with the same locale as domainMatchStr, so the comparison ignores case;
	 * hostname must not be null.
	 */
	public boolean isMatch(String hostname)
	{
		boolean isMatch = false;
		hostname = hostname.toLowerCase(CASE_LOCALE);
		switch(domainMatchType)
		{
			case MATCH_STARTSWITH:
				isMatch = hostname.startsWith(domainMatchStr);
				break;
			case MATCH_ENDSWITH:
				isMatch = hostname.endsWith(domainMatchStr);
				break;
			case MATCH_ANY:
				isMatch = true;
				break;
			case MATCH_ALL:
					isMatch = hostname.equals(domainMatchStr);
				break;
		}
		return isMatch;
	}
	
	public SSLContext getSSLContext()
	{
		return sslContext;
	}

	@Override
	public String toString()
	{
		return AbstractMessage$2.toString("", 107 + 42) + domainName + AbstractMessage$2.toString("", 715 / 210) + certificateConfig.toString() + CodedInputStream$1.split(43 + (76 + 43) + 76, "");
	}
}
