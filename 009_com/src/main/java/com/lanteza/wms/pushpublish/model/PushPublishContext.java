package com.lanteza.wms.pushpublish.model;

import com.lanteza.wms.vhost.VHost;

import java.util.HashMap;
import java.util.Map;

/**
 * The push publish profiles of a virtual host (PushPublishProfiles*.xml), by lower-case profile
 * name, with their cloud storage providers.
 */
public class PushPublishContext
{
	private final VHost vhost;
	private final Map<String, HashMap<String, String>> profileData = new HashMap<String, HashMap<String, String>>();
	private final Map<String, HashMap<String, PushPublishCloudStorageProvider>> cloudStorageProviders = new HashMap<String, HashMap<String, PushPublishCloudStorageProvider>>();

	public PushPublishContext(VHost vhost)
	{
		this.vhost = vhost;
	}

	public synchronized boolean containsProfileData(String profileName)
	{
		return profileData.containsKey(profileName);
	}

	public synchronized HashMap<String, String> getProfileData(String profileName)
	{
		return profileData.get(profileName);
	}

	public synchronized void putProfileData(String profileName, HashMap<String, String> data)
	{
		profileData.put(profileName, data);
	}

	public synchronized void setProfileCloudStorageProviders(String profileName, HashMap<String, PushPublishCloudStorageProvider> providers)
	{
		cloudStorageProviders.put(profileName, providers);
	}

	/** Called by the virtual host's watchdog; the profiles need no upkeep. */
	public void doWatchdog()
	{
	}
}
