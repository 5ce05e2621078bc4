/*
 * Base of the manifest models: each gives a logging context string, writes itself through a
 * TagWriter, and clones shallowly via Object.clone.
 */
package com.lanteza.wms.manifest.model;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

public abstract class ManifestModel extends ManifestModelLogging implements Cloneable
{
	@Override
	public abstract String getContextStr();

	public abstract void write(TagWriter writer) throws IOException;

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
