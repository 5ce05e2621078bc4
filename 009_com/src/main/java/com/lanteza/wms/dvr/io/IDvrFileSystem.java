package com.lanteza.wms.dvr.io;

/**
 * The storage of DVR stream containers (folders) and their artifacts (files), below a base path.
 */
public interface IDvrFileSystem
{
	public static final String separator = "/";

	public void init(String storageDir, String path);

	public String getBasePath();

	public boolean doesFileSystemExist();

	public boolean createFileSystem();

	public boolean doesStreamContainerExist(String container);

	public boolean exists(String path);

	public String[] listContainers();

	public boolean rename(String from, String to);

	public byte[] readArtifact(String path);

	public boolean writeArtifact(String path, byte[] data);

	public boolean deleteFileSystem();
}
