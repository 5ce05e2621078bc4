/*
 * One DRM system's data inside CencInfo. CencInfo stores implementations by name and writes each
 * one's serialize bytes. On reading, it builds the class through its no-argument constructor and
 * passes the bytes to deserialize(byte[]).
 */
package com.lanteza.wms.drm.cenc;

import java.nio.ByteBuffer;


public interface ICencDRMInfo2
{
	public void setSystemId(String systemId);

	public String getSystemId();

	public String getURL();

	public void setURL(String url);

	public String getMPEGDashCPSubElements(boolean is0xNameSpace);

	public String getSystemName();

	public byte[] getPsshData(boolean is0xNameSpace);

	public void setPsshData(byte[] psshData);

	public String getNameSpaces();

	public boolean supportsKeyGeneration();

	public byte[] generateKey(byte[] kid);

	public void updateKeyInfo(byte[] kid, byte[] key);

	public boolean isComplete();

	public byte[] serialize();

	public void deserialize(byte[] data);

	public void deserialize(ByteBuffer data);
}
