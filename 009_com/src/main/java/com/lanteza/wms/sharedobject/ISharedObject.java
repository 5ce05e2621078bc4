package com.lanteza.wms.sharedobject;

import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.client.IClient;

import java.util.List;

/**
 * A remote shared object of an application instance: named slots of AMF values that its connected
 * clients see change.
 */
public interface ISharedObject
{
	public String getName();

	public boolean isPersistent();

	public List<SharedObjectClient> getClients();

	public void connect(IClient client);

	public void disconnect(IClient client);

	public void removeClient(IClient client);

	public void setProperty(String name, AMFData value);

	public void flush();
}
