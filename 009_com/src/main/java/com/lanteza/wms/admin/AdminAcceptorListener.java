/*
 * Registers each acceptor's HostPort as a JMX component through the commons-modeler registry when
 * the virtual host reports it created, and unregisters it when destroyed. Whether either step runs
 * is decided once, at construction. Both callbacks build the same object name, so a destroy finds
 * what its create registered. Failures are logged and not rethrown.
 */
package com.lanteza.wms.admin;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IAcceptorNotify;
import com.lanteza.wms.vhost.IVHost;

import java.util.Map;

import org.apache.commons.modeler.Registry;

/** Shows each acceptor (bound host port) of a VHost in the JMX admin interface while it is open. */
public class AdminAcceptorListener implements IAcceptorNotify
{
	private AdminAgent agent = null;
	private IVHost vhost = null;
	private boolean enabled = true;

	public AdminAcceptorListener(AdminAgent agent, IVHost vhost)
	{
		this.agent = agent;
		this.vhost = vhost;
		// Read only here, so a later change to the server's admin object list has no effect on
		// this listener.
		this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains("acceptor");
	}

	private String buildObjectName(HostPort hostPort)
	{
		// Example: port 1935 on a virtual host named live gives AGENT_DOMAINNAME +
		// ":vHostName=live,acceptor=1935"; only the port, not the host, enters the name.
		return AdminAgent.AGENT_DOMAINNAME + ":vHostName=" + vhost.getName() + ",acceptor=" + hostPort.getPort();
	}

	public void onAcceptorCreate(HostPort hostPort, Map acceptor)
	{
		try
		{
			if (enabled)
				Registry.getRegistry(null, null).registerComponent(hostPort, buildObjectName(hostPort), hostPort.getClass().getName());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AdminAcceptorListener.class).error("AdminAcceptorListener.onAcceptorCreate", e);
		}
	}

	public void onAcceptorDestroy(HostPort hostPort, Map acceptor)
	{
		try
		{
			if (enabled)
				Registry.getRegistry(null, null).unregisterComponent(buildObjectName(hostPort));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AdminAcceptorListener.class).error("AdminAcceptorListener.onAcceptorDestroy", e);
		}
	}
}
