/*
 * Keeps a reloadable list of hostname-to-keystore entries, each with a ready SSLContext, read from
 * a text file that has one hostname and a set of lenient JSON key store properties per line.
 * loadMapFile parses the whole file into a fresh list. It swaps that list in under the lock only
 * when no line had bad properties and at least one entry was built; otherwise the old list stays.
 * reloadIfNeeded compares the file's modification time and length with those recorded at the last
 * successful load, so setFile must be called first. findMatch picks the first matching entry in
 * file order and falls back to the last entry.
 */
package com.lanteza.wms.vhost;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLContext;

public class DomainToKeyStoreMap
{
	public static final Class<DomainToKeyStoreMap> CLASS;
	public static final String CLASSNAME = "";
	
	static
	{
		CLASS = DomainToKeyStoreMap.class;
	}
	
	/**
	 * Guards entries and the recorded file time and length; loadMapFile builds its list without
	 * the lock and takes it only for the swap.
	 */
	private Object lock = new Object();
	private IVHost vhost = null;
	private List<DomainToKeyStoreMapEntry> entries = new ArrayList<DomainToKeyStoreMapEntry>();
	
	/**
	 * -1 never equals a real timestamp, so the first reloadIfNeeded call always loads the file.
	 * These two fields change only on a successful load, so a rejected file is read again on every
	 * later check until it loads.
	 */
	private long lastModified = -1;
	private long fileLength = -1;
	private File file = null;
	
	/**
	 * Counts errors since the last successful load. Messages are logged only while the count is
	 * below ten, and a good load resets it to zero.
	 */
	private int errorCount = 0;
	
	private HostPortSSLConfig sslConfig = null;
	
	public DomainToKeyStoreMap(IVHost vhost, HostPortSSLConfig sslConfig)
	{
		this.vhost = vhost;
		this.sslConfig = sslConfig;
	}

	/**
	 * Returns the last entry in file order, or null when the list is empty; findMatch uses it as
	 * the default for hostnames that nothing else matches.
	 */
	public DomainToKeyStoreMapEntry getLastEntry()
	{
		DomainToKeyStoreMapEntry entry = null;
		synchronized (lock)
		{
			if (entries.size() > 0)
				entry = entries.get(entries.size() - 1);
		}
		return entry;
	}
	
	public boolean isValid()
	{
		boolean res = false;
		synchronized (lock)
		{
			res = (entries.size() > 0);
		}
		return res;
	}
	
	/**
	 * Tests entries in file order and returns the first match. With no match it returns the last
	 * entry, so null comes back only when the list is empty. Calling getLastEntry while holding
	 * lock is fine because Java monitors are reentrant.
	 */
	public DomainToKeyStoreMapEntry findMatch(String hostname)
	{
		DomainToKeyStoreMapEntry entry = null;
		synchronized (lock)
		{
			for (DomainToKeyStoreMapEntry e : entries)
			{
				if(e.isMatch(hostname))
				{
					entry = e;
					break;
				}
			}

			if(entry == null)
				entry = getLastEntry();
		}
		return entry;
	}
	
	@SuppressWarnings("unchecked")
	private final String getString(HashMap<String, Object> map, String key)
	{
		String value = null;
		Object oValue = map.get(key);
		if (oValue != null && oValue instanceof String)
			value = (String) oValue;
		return value;
	}
	
	public void loadMapFile(File file)
	{
		List<DomainToKeyStoreMapEntry> newEntries = new ArrayList<DomainToKeyStoreMapEntry>();
		
		boolean entriesHaveErrors = false;
		BufferedReader bufferedReader = null;
		try
		{
			bufferedReader = new BufferedReader(new FileReader(file));
			String line = null;
			while ((line = bufferedReader.readLine()) != null)
			{
				line = line.trim();
				// Blank lines and lines that begin with the marker tested here are skipped and not
				// counted as errors.
				if (line.length() <= 0 || line.startsWith(""))
					continue;
				
				int pos = line.indexOf("");
				// The separator must follow at least one hostname character. Lines without it are
				// logged and counted in errorCount but do not set entriesHaveErrors, so they are
				// only left out of the new list.
				if(pos > 0)
				{
					String hostname = line.substring(0, pos).trim();
					String keyStoreProps = line.substring(pos+1).trim();
					
					boolean keyStorePropsParsed = false;
					
					HashMap<String, Object> keyStoreProperties = new HashMap<String, Object>();
					try
					{
						// Lenient parsing accepts unquoted field names and single-quoted strings
						// in the properties text.
						ObjectMapper m = new ObjectMapper();
						m.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
						m.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);

						keyStoreProperties = (HashMap<String, Object>) m.readValue(keyStoreProps, HashMap.class);
						keyStorePropsParsed = true;
					}
					catch (JsonParseException jpe)
					{
						if (errorCount < 10)
							WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessageLite$1.startsWith("", 76 + (41 + (76 + 41)), 96) + file.getAbsolutePath() + AbstractMessageLite$1.startsWith("", 96 + (51 + (51 + 96)), 71) + line);
						
						entriesHaveErrors = true;
						errorCount++;
					}
					catch (Exception e)
					{
						if (errorCount < 10)
							WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(13 + (61 + (13 + 61)), "") + file.getAbsolutePath() + AbstractMessageLite$1.startsWith("", 16 + (47 + (16 + 47)), 43) + e.toString(), e);
						
						entriesHaveErrors = true;
						errorCount++;
					}

					// A line whose properties failed to parse adds no entry and, through
					// entriesHaveErrors, causes the whole new list to be discarded.
					if(!keyStorePropsParsed)
					{
						entriesHaveErrors = true;
						continue;
					}

					String keyStoreName = null;
					String storePassword = null;
					
					// The key password starts with a default and is replaced only when the
					// properties supply one as a string.
					String keyPassword = AbstractMessage$2.toString("", 62 + 58);
					
					keyStoreName = getString(keyStoreProperties, AbstractParser$1.equals(116 + 71, ""));
					
					storePassword = getString(keyStoreProperties, CodedInputStream$1.split(82 + 2, ""));
					String pendKeyPassword =getString(keyStoreProperties, AbstractMessageLite$1.startsWith("", 54 - -20, 22)); 

					if(pendKeyPassword != null)
						keyPassword = pendKeyPassword;
					
					// A bad line adds one to errorCount even when both the name and the store
					// password are missing.
					if(keyStoreName == null || storePassword == null || keyPassword == null)
					{
						if(keyStoreName == null)
						{
							if (errorCount < 10)
								WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(45 * 39, "") + file.getAbsolutePath() + AbstractParser$1.equals(124 + (25 + (25 + 124)), "") + line);
						}

						if(storePassword == null)
						{
							if (errorCount < 10)
								WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessageLite$1.startsWith("", 61 - 60, 102) + file.getAbsolutePath() + ByteString$2.subSequence("", 17 * 61) + line);
						}

						entriesHaveErrors = true;
						errorCount++;
						
						continue;
					}
					
					SSLContext sslContext = null;
					
					// The key store name is resolved against the virtual host's storage settings
					// before the SSL context factory opens it.
					String keyStorePath = Server.decodeStorageDir(vhost, keyStoreName);
					try
					{
						sslContext = WowzaSSLContextFactory.createServerContext(keyStorePath, storePassword, keyPassword, sslConfig.getSSLProtocol(), sslConfig.getAlgorithm());
					}
					catch (Exception e)
					{
						if (errorCount < 10)
							WMSLoggerFactory.getLogger(CLASS).warn(AbstractMessageLite$1.startsWith("", 100 - 30, 69) + file.getAbsolutePath() + AbstractParser$1.equals(42 + (25 + (42 + 25)), "") + e.toString() + ByteString$2.subSequence("", 54 - 2) + line);

						entriesHaveErrors = true;
						errorCount++;
					}

					// A failed context leaves no entry for this host and marks the load as failed.
					if(sslContext != null)
					{
						HostPortSSLCertificateConfig certConfig = new HostPortSSLCertificateConfig(keyStorePath, storePassword, keyPassword);
						DomainToKeyStoreMapEntry entry = new DomainToKeyStoreMapEntry(hostname, sslContext, certConfig);
						newEntries.add(entry);
					}
				}
				else
				{
					if (errorCount < 10)
						WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(73 + (73 + 56) + 56, "") + file.getAbsolutePath() + AbstractParser$1.equals(36 + (113 + (113 + 36)), "") + line);
					errorCount++;
				}
			}
		}
		catch (Exception e)
		{
			if (errorCount < 10)
				WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("", 15 + (24 + (24 + 15)), 121) + file.getAbsolutePath() + CodedInputStream$1.split(97 + 119, ""), e);
			errorCount++;
		}

		if(bufferedReader != null)
		{
			try
			{
				bufferedReader.close();
			}
			catch(Exception e)
			{
				if (errorCount < 10)
					WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(-1 - 12, "") + file.getAbsolutePath() + AbstractParser$1.equals(155 / 31, ""), e);
				errorCount++;
			}
		}

		// Add the entries if no errors
		if(!entriesHaveErrors && newEntries.size() > 0)
		{
			// Clearing and refilling under one lock means findMatch never sees a half-built list.
			// Recording lastModified and fileLength here tells reloadIfNeeded that this file state
			// is loaded.
			synchronized (lock)
			{
				entries.clear();
				entries.addAll(newEntries);
				lastModified = file.lastModified();
				fileLength = file.length();
			}

			WMSLoggerFactory.getLogger(CLASS).info(AbstractMessageLite$1.startsWith("", 19 + 46, 79) + file.getAbsolutePath() + AbstractMessageLite$1.startsWith("", 35 * 25, 46) + newEntries.size());

			errorCount = 0;

            WMSProperties serverProps = Server.getInstance().getProperties();
            WMSProperties vhostProps = vhost.getProperties();
            
			// Per-entry debug logging is set by a virtual host property; its default comes from a
			// server-level property, which itself defaults to false.
			boolean debugDomainToKeyStoreMap = vhostProps.getPropertyBoolean(AbstractParser$1.equals(73 + (31 + (73 + 31)), ""), serverProps.getPropertyBoolean(ByteString$2.subSequence("", 55 * 25), false));
			if (debugDomainToKeyStoreMap)
			{
				int i=1;
				for (DomainToKeyStoreMapEntry entry : newEntries)
				{
					WMSLoggerFactory.getLogger(CLASS).info(AbstractMessage$2.toString("", 83 + (58 + (83 + 58))) + file.getAbsolutePath() + AbstractMessage$2.toString("", 39 * 61) + i + AbstractParser$1.equals(48 + (76 + 48 + 76), "") + entry.toString());
					i++;
				}
			}
		}
		else
		{
			// This branch runs when any line had errors or no entry was produced; the previous
			// entries and recorded file state stay in use.
			if (errorCount < 10)
				WMSLoggerFactory.getLogger(CLASS).info(AbstractMessageLite$1.startsWith("", 55 * 9, 81) + file.getAbsolutePath() + AbstractParser$1.equals(112 + 60 + 60 + 112, ""));
			errorCount++;
		}
	}
	
	public void reloadIfNeeded()
	{
		try
		{
			// A missing file is logged and counted but leaves the current entries in use. A null
			// file, meaning setFile was never called, ends in the catch block.
			if(file.exists())
			{
				if(file.lastModified() != lastModified || file.length() != fileLength)
				{
					loadMapFile(file);
				}
			}
			else
			{
				if (errorCount < 10)
					WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("", 37 * 35, 5) + file.getAbsolutePath() + AbstractMessageLite$1.startsWith("", 25 + (65 + 25) + 65, 61));
				errorCount++;
			}
		}
		catch(Exception e)
		{
			if (errorCount < 10)
				WMSLoggerFactory.getLogger(CLASS).error(AbstractParser$1.equals(120 + 53, "") + file.getAbsolutePath() + CodedInputStream$1.split(25 + (89 + 25) + 89, ""), e);
			errorCount++;
		}
	}
	
	public File getFile()
	{
		return file;
	}
	
	public void setFile(File file)
	{
		this.file = file;
	}

	public HostPortSSLConfig getSslConfig()
	{
		return sslConfig;
	}
}
