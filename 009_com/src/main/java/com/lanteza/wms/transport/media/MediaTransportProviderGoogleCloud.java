/*
 * Keeps a provider name and a configuration object, and passes the ready flag through to that
 * configuration, so swapping the configuration also swaps the ready state. The only request
 * handling here answers every request with an unsuccessful response that echoes the request's id
 * and command.
 */
package com.lanteza.wms.transport.media;

/** Base of the JSON-configured cloud storage providers: configuration, ready state, and requests it does not handle. */
public class MediaTransportProviderGoogleCloud
{
	protected String transportProviderName = null;
	/**
	 * Starts as a fresh configuration, so isReady answers false until something sets it ready.
	 */
	protected MediaTransportConfigurationBase transportProviderConfiguration = new MediaTransportConfigurationBase();

	public void initJSON()
	{
		this.transportProviderConfiguration.init();
	}

	public String getTransportProviderName()
	{
		return this.transportProviderName;
	}

	public void setTransportProviderName(String transportProviderName)
	{
		this.transportProviderName = transportProviderName;
	}

	public MediaTransportConfigurationBase getTransportProviderConfiguration()
	{
		return this.transportProviderConfiguration;
	}

	public void setTransportProviderConfiguration(MediaTransportConfigurationBase configuration)
	{
		this.transportProviderConfiguration = configuration;
	}

	public boolean isReady()
	{
		return this.transportProviderConfiguration.isReady();
	}

	public void setIsReady(boolean ready)
	{
		this.transportProviderConfiguration.setIsReady(ready);
	}

	/** A request the provider has no command for: answered unsuccessful. */
	public IMediaTransportResponse transportObjectJSON(IMediaTransportObject request)
	{
		MediaTransportResponse response = new MediaTransportResponse();
		response.setUUID(request.getDataObject().getUUID());
		// The message names the command so a caller can tell which one went unanswered; no success
		// data is added.
		response.setbasicMessage("unsupported command: " + request.getDataObject().getCommand());
		response.setSuccess(false);
		return response;
	}
}
