/*
 * Holds per-thread context for server work: a virtual host, a client, an application instance and
 * a cached log context string. A thread built with a null host owns that slot, so setClient fills
 * it from the client and reset or clear empty it again. A host passed in stays put through both.
 * setClient and setAppInstance drop the cached log context, so the next getLogContext rebuilds it
 * from the new values. updateLoggingValues uses the same client or application instance to decide
 * whose logging values and duration a log key refreshes.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaStream;

public class VHostWorkerThread extends Thread implements IWorkerThreadClear
{
	IVHost vHost = null;
	/**
	 * True only when no host was given at construction; it guards every write of vHost except the
	 * one in setAppInstance.
	 */
	boolean ownsVHost = false;
	String logContext = null;
	Client client = null;
	IApplicationInstance appInstance = null;

	public VHostWorkerThread(Runnable target, IVHost vHost)
	{
		super(target);
		this.vHost = vHost;
		this.ownsVHost = this.vHost == null; 
	}
	
	public VHostWorkerThread(IVHost vHost)
	{
		super();
		this.vHost = vHost;
		this.ownsVHost = this.vHost == null; 
	}
	
	public IVHost getVHost()
	{
		return vHost;
	}
	
	/**
	 * Unlike clear, this leaves appInstance set; setClient(null) already empties the cached log
	 * context.
	 */
	public void reset()
	{
		setClient(null);
		if (ownsVHost)
			vHost = null;
        WMSLoggerFactory.resetMDC();
	}
	
	public void clear()
	{
		logContext = null;
		client = null;
		appInstance = null;
		if (ownsVHost)
			vHost = null;
        WMSLoggerFactory.resetMDC();
	}
	
	public void clearContext()
	{
		logContext = null;
	}

	public void updateLoggingValues(String logKey, IMediaStream stream)
	{
		// Runs before the context tests, so this key refreshes the server duration whether or not
		// a client or application instance is set.
		if (logKey.equals(CodedInputStream$1.split(510/99, "")))
			Server.getInstance().updateLoggingDuration();

		if (client != null)
		{
			IClient streamClient = null;
			// streamClient is chosen only for this key: the stream's own client when it has one,
			// else this thread's client.
			if (logKey.equals(AbstractMessageLite$1.startsWith("", 7*7, 108)))
			{
				if (stream != null)
					streamClient = stream.getClient();
				
				if (streamClient == null)
					streamClient = client;
			}

			if (logKey.equals(AbstractMessage$2.toString("", 28 + (55 + 28) + 55)))
			{
				((Client)streamClient).updateLoggingValues();
			}
			else if (logKey.equals(AbstractParser$1.equals(1209/181, "")))
			{
				client.updateLoggingValues();
			}
			else
			{
				client.clearLoggingValues();
			}
			

			if (logKey.equals(AbstractMessage$2.toString("", -10 - 46)))
			{
				Server.getInstance().updateLoggingDuration();
			}
			else if (logKey.equals(ByteString$2.subSequence("", 47 + 77)))
			{
				client.getVHost().updateLoggingDuration();
			}
			else if (logKey.equals(ByteString$2.subSequence("", 61*59)) || logKey.equals(AbstractMessage$2.toString("", 494/127)))
			{
				if (client.getAppInstance() != null)
					((ApplicationInstance)client.getAppInstance()).updateLoggingDuration();
			}
			else if (logKey.equals(AbstractParser$1.equals(44 + (29 + (29 + 44)), "")))
			{
				((Client)streamClient).updateLoggingDuration();
			}
			else if (logKey.equals(ByteString$2.subSequence("", 61*5 - 222)))
			{
				client.updateLoggingDuration();
			}
		}
		else if (appInstance != null)
		{
			((ApplicationInstance)appInstance).updateLoggingDuration();
		}
		else
		{
			// With neither a client nor an application instance, any key falls back to the
			// server-wide duration.
			Server.getInstance().updateLoggingDuration();
		}
	}
	
	public void setClient(Client client)
	{
		this.client = client;
		if (this.client != null && ownsVHost)
			this.vHost = client.getVHost();
		clearContext();
	}
	
	public void setAppInstance(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
		if (this.appInstance != null)
			this.vHost = appInstance.getVHost();
		clearContext();
	}
	
	public String getLogContext()
	{
		// Built once and cached. A client's application instance takes precedence over one set
		// directly, then the virtual host name is used, then a fixed default.
		if (logContext == null)
		{
			IApplicationInstance appInstance = null;
			if (client != null)
				appInstance = client.getAppInstance();
			else
				appInstance = this.appInstance;
			
			if (appInstance != null)
			{
				IVHost vhost = appInstance.getVHost();
				logContext = vhost.getName()+ ""+ appInstance.getApplication().getName()+ ""+ appInstance.getName();
			}
			else if (vHost != null)
			{
				logContext = vHost.getName();
			}
			else
			{
				logContext = AbstractMessageLite$1.startsWith("", 15 + 26, 30);
			}
		}
		return logContext;
	}
}
