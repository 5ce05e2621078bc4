/*
 * Caches the users of one password file in memory and reloads them whenever the file's
 * modification time or length differs from the last successful read. Every public lookup or change
 * calls refresh first. A change rewrites the whole file from the cache in insertion order, so
 * comments, blank lines and lines with fewer than two fields are lost. All state is guarded by the
 * object's own lock.
 */
package com.lanteza.wms.authentication.file;

import com.lanteza.wms.authentication.IAuthenticateUsernamePasswordProvider;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.vhost.IVHost;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * A password file: one user a line, "username password [group,group...] [passwordEncoding]",
 * fields split by white space ("," for no groups when an encoding follows), '#' starts a comment line.
 * The file is read again when it changes.
 */
public class AuthenticationPasswordFile implements IAuthenticateUsernamePasswordProvider
{
	static class UserEntry
	{
		String username;
		String password;
		List<String> groups = new ArrayList<String>();
		String passwordEncoding = null;
	}

	private File file = null;
	private long lastModified = -1;
	private long lastLength = -1;
	private Map<String, UserEntry> users = new LinkedHashMap<String, UserEntry>();

	public AuthenticationPasswordFile(File file)
	{
		this.file = file;
	}

	public File getFile()
	{
		return file;
	}

	private synchronized void refresh()
	{
		if (!file.exists())
		{
			// A missing file means no users; the markers are reset so the file is read as soon as
			// it appears again.
			users.clear();
			lastModified = -1;
			lastLength = -1;
			return;
		}
		if (file.lastModified() == lastModified && file.length() == lastLength)
			return;
		// Parsed into a fresh map that is swapped in only after the whole file is read, so a read
		// error keeps the previous users and markers and the next call tries again.
		Map<String, UserEntry> newUsers = new LinkedHashMap<String, UserEntry>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#"))
					continue;
				// Example: "alice secret admin,ops md5" gives groups admin and ops with encoding
				// md5, and "bob pw , md5" gives no groups; fields after the fourth are ignored.
				String[] parts = line.split("\\s+");
				if (parts.length < 2)
					continue;
				UserEntry entry = new UserEntry();
				entry.username = parts[0];
				entry.password = parts[1];
				if (parts.length > 2)
				{
					for (String group : parts[2].split(","))
					{
						if (group.length() > 0)
							entry.groups.add(group);
					}
				}
				if (parts.length > 3)
					entry.passwordEncoding = parts[3];
				// A later line for the same username replaces the earlier one but keeps its first
				// position.
				newUsers.put(entry.username, entry);
			}
			users = newUsers;
			lastModified = file.lastModified();
			lastLength = file.length();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AuthenticationPasswordFile.class).error("refresh: " + file, e);
		}
	}

	private synchronized boolean save()
	{
		// Saved or not, the next refresh reads the file again, so a change that didn't reach it is dropped.
		lastModified = -1;
		try (PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)))
		{
			for (UserEntry entry : users.values())
			{
				StringBuilder line = new StringBuilder();
				line.append(entry.username).append(' ').append(entry.password);
				// The "," placeholder keeps the encoding in the fourth field when there are no
				// groups, as the parser expects.
				if (!entry.groups.isEmpty() || entry.passwordEncoding != null)
					line.append(' ').append(entry.groups.isEmpty() ? "," : String.join(",", entry.groups));
				if (entry.passwordEncoding != null)
					line.append(' ').append(entry.passwordEncoding);
				writer.println(line);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AuthenticationPasswordFile.class).error("save: " + file, e);
			return false;
		}
		return true;
	}

	/**
	 * Rejects a null list and any null, empty, comma-bearing or whitespace-bearing group, since
	 * each of these would change how the saved line splits; an empty list passes.
	 */
	public static boolean areGroupsValid(List<String> groups)
	{
		if (groups == null)
			return false;
		for (String group : groups)
		{
			if (group == null || group.length() == 0 || group.contains(",") || !group.equals(group.replaceAll("\\s", "")))
				return false;
		}
		return true;
	}

	public synchronized boolean userExists(String username)
	{
		refresh();
		return users.containsKey(username);
	}

	public synchronized boolean addUser(String username, String password, List<String> groups, String passwordEncoding)
	{
		refresh();
		if (username == null || password == null || users.containsKey(username))
			return false;
		// Whitespace in either field would split the saved line into different fields; groups are
		// not checked here.
		if (username.matches(".*\\s.*") || password.matches(".*\\s.*"))
			return false;
		UserEntry entry = new UserEntry();
		entry.username = username;
		entry.password = password;
		if (groups != null)
			entry.groups.addAll(groups);
		entry.passwordEncoding = passwordEncoding;
		users.put(username, entry);
		// Returns the save result, so false means either rejected input or a failed write.
		return save();
	}

	public synchronized boolean deleteUser(String username)
	{
		refresh();
		if (users.remove(username) == null)
			return false;
		return save();
	}

	public synchronized List<String> getGroups(String username)
	{
		refresh();
		UserEntry entry = users.get(username);
		// Returns a copy, so callers cannot change the cached groups; null means no such user, and
		// an empty list means a user without groups.
		return entry == null ? null : new ArrayList<String>(entry.groups);
	}

	public synchronized String getPasswordEncoding(String username)
	{
		refresh();
		UserEntry entry = users.get(username);
		return entry == null ? null : entry.passwordEncoding;
	}

	@Override
	public synchronized String getPassword(String username)
	{
		refresh();
		UserEntry entry = users.get(username);
		return entry == null ? null : entry.password;
	}

	/**
	 * The context setters do nothing, so lookups depend only on the file.
	 */
	@Override
	public void setClient(IClient client)
	{
	}

	@Override
	public void setRTPSession(RTPSession rtpSession)
	{
	}

	@Override
	public void setVHost(IVHost vhost)
	{
	}
}
