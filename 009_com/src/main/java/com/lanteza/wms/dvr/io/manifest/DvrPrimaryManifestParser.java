/*
 * Loads a DVR stream's main manifest as Java properties. The constructor keeps the application
 * instance, the file system and an artifact name. retrieveManifest reads that artifact's bytes
 * through the file system, decodes them as UTF-8 and loads them into a new DvrManifestHolder. A
 * missing file system, a missing artifact or a load failure each give null instead of an
 * exception.
 */
package com.lanteza.wms.dvr.io.manifest;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import com.lanteza.wms.logging.WMSLoggerFactory;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;


/**
 * Reads the main manifest (a properties text artifact) of a DVR stream container.
 */
public class DvrPrimaryManifestParser
{
	public static final String DEFAULT_MANIFEST_NAME = "manifest.txt";

	private IApplicationInstance appInstance = null;
	private IDvrFileSystem fileSystem = null;
	private String manifestName = DEFAULT_MANIFEST_NAME;

	public DvrPrimaryManifestParser(IApplicationInstance appInstance, IDvrFileSystem fileSystem, String manifestName)
	{
		this.appInstance = appInstance;
		this.fileSystem = fileSystem;
		// A null or empty name keeps DEFAULT_MANIFEST_NAME.
		if (manifestName != null && manifestName.length() > 0)
			this.manifestName = manifestName;
	}

	public DvrManifestHolder retrieveManifest()
	{
		if (fileSystem == null)
			return null;
		byte[] data = fileSystem.readArtifact(manifestName);
		if (data == null)
			return null;
		try
		{
			DvrManifestHolder holder = new DvrManifestHolder();
			holder.getProperties().load(new InputStreamReader(new ByteArrayInputStream(data), StandardCharsets.UTF_8));
			return holder;
		}
		catch (Exception e)
		{
			// The log line carries the instance context (empty without an instance) and the file
			// system's base path; control then falls through to null.
			WMSLoggerFactory.getLogger(DvrPrimaryManifestParser.class).error("retrieveManifest[" + (appInstance == null ? "" : appInstance.getContextStr()) + "]: " + fileSystem.getBasePath(), e);
		}
		return null;
	}
}
