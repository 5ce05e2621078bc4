/*
 * Loads a stored manifest with one call to loadManifestFromFileSystem. It reads the main manifest
 * properties through DvrPrimaryManifestParser, then deserializes the manifest.bin artifact into a
 * fresh DvrManifestBase. It can optionally warn about chunk artifacts that are missing. The
 * getters return what the last load reached, and null before that.
 */
package com.lanteza.wms.dvr.io.manifest;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.dvr.DvrManifestBase;
import com.lanteza.wms.dvr.DvrManifestChunkEntry;
import com.lanteza.wms.dvr.DvrManifestEntry;
import com.lanteza.wms.dvr.IDvrManifest;
import com.lanteza.wms.dvr.io.IDvrFileSystem;
import com.lanteza.wms.logging.WMSLoggerFactory;


/**
 * Loads a stored DVR manifest: the main manifest (properties) and the manifest data artifact
 * (the DvrManifestBase serialized form).
 */
public class DvrManifestReader
{
	public static final String MANIFEST_DATA_NAME = "manifest.bin";

	private IDvrFileSystem fileSystem = null;
	private IApplicationInstance appInstance = null;
	/**
	 * Off by default, which skips one exists query per chunk entry on load.
	 */
	private boolean verifyArtifactExistenceOnLoad = false;
	private DvrManifestHolder mainManifestInfo = null;
	private DvrManifestBase manifest = null;

	public DvrManifestReader(IDvrFileSystem fileSystem, IApplicationInstance appInstance)
	{
		this.fileSystem = fileSystem;
		this.appInstance = appInstance;
	}

	public void setVerifyArtifactExistenceOnLoad(boolean verifyArtifactExistenceOnLoad)
	{
		this.verifyArtifactExistenceOnLoad = verifyArtifactExistenceOnLoad;
	}

	public boolean loadManifestFromFileSystem()
	{
		// A missing file system returns false without touching earlier results.
		if (fileSystem == null || !fileSystem.doesFileSystemExist())
			return false;
		mainManifestInfo = new DvrPrimaryManifestParser(appInstance, fileSystem, null).retrieveManifest();
		// Without a main manifest the load fails; mainManifestInfo is now null, while manifest
		// keeps its previous value.
		if (mainManifestInfo == null)
			return false;
		byte[] data = fileSystem.readArtifact(MANIFEST_DATA_NAME);
		manifest = new DvrManifestBase() {};
		// A missing or zero-length data artifact skips deserialize, yet the load still returns
		// true.
		if (data != null && data.length > 0)
			manifest.deserialize(data);
		// Checks only types 8, 9 and 18, and only chunk entries that have an artifact; a missing
		// file is logged as a warning and never fails the load.
		if (verifyArtifactExistenceOnLoad)
		{
			for (int type : new int[] {8, 9, 18})
			{
				for (DvrManifestEntry entry : manifest.getRecordedEntries(type))
				{
					if (entry instanceof DvrManifestChunkEntry && ((DvrManifestChunkEntry)entry).getDvrArtifact() != null
							&& !fileSystem.exists(((DvrManifestChunkEntry)entry).getDvrArtifact().getPath()))
						WMSLoggerFactory.getLogger(DvrManifestReader.class).warn("loadManifestFromFileSystem: missing artifact: " + ((DvrManifestChunkEntry)entry).getDvrArtifact().getPath());
				}
			}
		}
		return true;
	}

	/**
	 * Null until a load has reached the main manifest step.
	 */
	public DvrManifestHolder getMainManifestInfo()
	{
		return mainManifestInfo;
	}

	public IDvrManifest getManifest()
	{
		return manifest;
	}
}
