/*
 * A single process-wide registry that hands out one shared AuthenticationPasswordFile per absolute
 * path and creates it on first request, so every caller for a path shares the same cache and lock.
 */
package com.lanteza.wms.authentication.file;

import java.io.File;
import java.util.HashMap;
import java.util.Map;


/**
 * One AuthenticationPasswordFile per path, shared by all users of the path.
 */
public class AuthenticationPasswordFiles
{
	private static AuthenticationPasswordFiles instance = new AuthenticationPasswordFiles();

	private Map<String, AuthenticationPasswordFile> passwordFiles = new HashMap<String, AuthenticationPasswordFile>();

	public static AuthenticationPasswordFiles getInstance()
	{
		return instance;
	}

	public synchronized AuthenticationPasswordFile getPasswordFile(File file)
	{
		// Keyed by absolute path, so relative and absolute spellings of one file share an entry;
		// ".." segments and symbolic links are not resolved.
		String key = file.getAbsolutePath();
		AuthenticationPasswordFile ret = passwordFiles.get(key);
		if (ret == null)
		{
			ret = new AuthenticationPasswordFile(file);
			passwordFiles.put(key, ret);
		}
		return ret;
	}
}
