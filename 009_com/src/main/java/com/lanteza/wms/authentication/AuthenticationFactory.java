/*
 * Builds an authentication handler by looking up a method name in the virtual host's
 * authentication list and instantiating the configured class through its no-argument constructor.
 * A handler that implements IAuthenticate3 is then given a method name and initialised with the
 * same definition.
 */
package com.lanteza.wms.authentication;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;


/**
 * Creates the authentication handler named by an authentication method of the application's virtual host.
 */
public class AuthenticationFactory
{
	/**
	 * Returns null when either argument is null, the method is not defined, the definition has no
	 * class name, or reflection fails, which is logged.
	 */
	private static Object newHandler(IApplicationInstance appInstance, String method)
	{
		if (method == null || appInstance == null)
			return null;
		AuthenticationItem item = appInstance.getVHost().getAuthenticationList().getAuthenticationDef(method);
		if (item == null || item.getClassName() == null)
			return null;
		try
		{
			return Class.forName(item.getClassName()).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AuthenticationFactory.class).error("createInstance: " + item.getClassName(), e);
		}
		return null;
	}

	public static IAuthenticate createInstance(IApplicationInstance appInstance, String method)
	{
		Object handler = newHandler(appInstance, method);
		if (handler instanceof IAuthenticate3)
		{
			((IAuthenticate3)handler).setAuthenticationMethod(method);
			((IAuthenticate3)handler).init(appInstance, appInstance.getVHost().getAuthenticationList().getAuthenticationDef(method));
		}
		// A handler that implements IAuthenticate3 but not IAuthenticate is still initialised
		// above, yet yields null here.
		return handler instanceof IAuthenticate ? (IAuthenticate)handler : null;
	}

	public static IAuthenticate3 createInstance3(IApplicationInstance appInstance, String method, String protocol)
	{
		Object handler = newHandler(appInstance, method);
		if (!(handler instanceof IAuthenticate3))
			return null;
		IAuthenticate3 ret = (IAuthenticate3)handler;
		// Unlike createInstance, the handler records the protocol argument as its method, while
		// the definition is still looked up by method.
		ret.setAuthenticationMethod(protocol);
		ret.init(appInstance, appInstance.getVHost().getAuthenticationList().getAuthenticationDef(method));
		return ret;
	}
}
