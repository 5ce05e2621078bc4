/*
 * Keeps authentication definitions keyed by their lower-cased name, so lookups ignore case, while
 * a separate list keeps the order in which distinct names were first added. Every method is
 * synchronized on the list.
 */
package com.lanteza.wms.authentication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The authentication methods of a virtual host, by name.
 */
public class AuthenticationList
{
	private Map<String, AuthenticationItem> authenticationDefs = new HashMap<String, AuthenticationItem>();
	private List<String> order = new ArrayList<String>();

	public synchronized void addAuthenticationDef(AuthenticationItem item)
	{
		String key = item.getName().toLowerCase();
		// Adding a name again replaces the item but keeps its first position, because the order
		// list grows only when the key is new.
		if (authenticationDefs.put(key, item) == null)
			order.add(key);
	}

	public synchronized AuthenticationItem getAuthenticationDef(String name)
	{
		return name == null ? null : authenticationDefs.get(name.toLowerCase());
	}

	public synchronized boolean containsAuthenticationDef(String name)
	{
		return getAuthenticationDef(name) != null;
	}

	public synchronized List<AuthenticationItem> getAuthenticationDefs()
	{
		List<AuthenticationItem> ret = new ArrayList<AuthenticationItem>();
		for (String key : order)
			ret.add(authenticationDefs.get(key));
		return ret;
	}
}
