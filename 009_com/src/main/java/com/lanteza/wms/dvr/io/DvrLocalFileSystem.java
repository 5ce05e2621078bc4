/*
 * Implements the DVR file system on java.io.File below one base directory. Containers are its
 * subdirectories, and artifacts are files addressed by a relative path. Reads and writes use
 * java.nio Files, and errors are logged and returned as null or false.
 */
package com.lanteza.wms.dvr.io;

import com.lanteza.wms.logging.WMSLoggerFactory;
import java.io.File;
import java.nio.file.Files;


/**
 * The DVR file system on the local disk: base path = storage dir + separator + path.
 */
public class DvrLocalFileSystem implements IDvrFileSystem
{
	/**
	 * Null until init runs, so init must come before every other method.
	 */
	private File base = null;

	public void init(String storageDir, String path)
	{
		// For example, storage dir /data and path live/s1 give /data/live/s1, while an empty path
		// leaves /data.
		String basePath = storageDir == null ? "" : storageDir;
		if (path != null && path.length() > 0)
			basePath = basePath + separator + path;
		base = new File(basePath);
	}

	private File file(String path)
	{
		// A null or empty path addresses the base directory itself.
		return (path == null || path.length() == 0) ? base : new File(base, path);
	}

	public String getBasePath()
	{
		return base.getPath();
	}

	public boolean doesFileSystemExist()
	{
		return base.isDirectory();
	}

	public boolean createFileSystem()
	{
		// True if the directory already exists or mkdirs creates it.
		return base.isDirectory() || base.mkdirs();
	}

	public boolean doesStreamContainerExist(String container)
	{
		return file(container).exists();
	}

	public boolean exists(String path)
	{
		return file(path).exists();
	}

	public String[] listContainers()
	{
		File[] files = base.listFiles(File::isDirectory);
		// listFiles returns null when the base is missing or not a directory, which becomes an
		// empty array.
		if (files == null)
			return new String[0];
		String[] ret = new String[files.length];
		for (int i = 0; i < files.length; i++)
			ret[i] = files[i].getName();
		// Sorted by name so callers get a stable order.
		java.util.Arrays.sort(ret);
		return ret;
	}

	public boolean rename(String from, String to)
	{
		File src = file(from);
		File dst = file(to);
		// Never overwrites: it fails when the source is missing or the target already exists.
		return src.exists() && !dst.exists() && src.renameTo(dst);
	}

	public byte[] readArtifact(String path)
	{
		try
		{
			File f = file(path);
			return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DvrLocalFileSystem.class).error("readArtifact: " + path, e);
		}
		return null;
	}

	public boolean writeArtifact(String path, byte[] data)
	{
		try
		{
			File f = file(path);
			// The container folder is created on demand before the file is written.
			if (f.getParentFile() != null)
				f.getParentFile().mkdirs();
			Files.write(f.toPath(), data);
			return true;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DvrLocalFileSystem.class).error("writeArtifact: " + path, e);
		}
		return false;
	}

	/**
	 * Deletes children depth-first, because File.delete fails on a non-empty directory; the result
	 * is only the top file's delete.
	 */
	private static boolean delete(File f)
	{
		File[] children = f.listFiles();
		if (children != null)
		{
			for (File child : children)
				delete(child);
		}
		return f.delete();
	}

	public boolean deleteFileSystem()
	{
		// A base that does not exist counts as deleted.
		return !base.exists() || delete(base);
	}
}
