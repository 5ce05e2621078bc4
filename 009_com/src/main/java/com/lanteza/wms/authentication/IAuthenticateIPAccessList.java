/*
 * Sets IP allow and deny lists from a string, and reports whether each list is set and whether an
 * address is in it.
 */
package com.lanteza.wms.authentication;

public interface IAuthenticateIPAccessList
{
	public void setIPWhiteList(String ipAddresses);

	public void setIPBlackList(String ipAddresses);

	public boolean isInPublishWhiteList(String ipAddress);

	public boolean isInPublishBlackList(String ipAddress);

	public boolean isWhiteListSet();

	public boolean isBlackListSet();
}
