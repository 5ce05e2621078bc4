/*
 * Keeps downloaded copies of URLs in one directory, naming each file by a hex-encoded message
 * digest of the URL text. cacheURL downloads a URL only when its file is absent, and getFile then
 * returns that file or null. setBasePath must be called before any path is built.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

public final class FileCache {
	/**
	 * Created lazily by getInstance on the first call.
	 */
	private static FileCache instance = null;
	private File basePath = null;

	public static FileCache getInstance() {
		if (instance == null)
			instance = new FileCache();
		return instance;
	}

	public void setBasePath(File basePath) {
		this.basePath = basePath;
		// mkdir creates only the last path element, so the parent directory must already exist.
		if (!this.basePath.exists())
			this.basePath.mkdir();
	}

	/**
	 * Hashes the URL's string form and appends each digest byte in hex. On any exception the
	 * failure is logged and whatever was built so far, possibly empty, is returned.
	 */
	public String getCacheName(URL url) {
		String ret = "";
		try {
			MessageDigest md5 = MessageDigest.getInstance(AbstractMessage$2.toString("", -50 - 41));
			md5.update(url.toString().getBytes(AbstractMessage$2.toString("", 57 - 29)));
			byte[] digest = md5.digest();
			for (int i = 0; i < digest.length; i++) {
				int x = digest[i] & 255;
				if (x < 16)
					ret += "";
				ret += Integer.toHexString(x);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(DebugUtils.class).error(AbstractMessage$2.toString("", 364 / 91), e);
		}
		return ret;
	}

	public String urlToPath(URL url) {
		String path = null;
		String md5 = getCacheName(url);
		path = basePath.toString() + File.separatorChar + md5;
		return path;
	}

	private final String cachePathFor(URL url) {
		String path = null;
		String md5 = getCacheName(url);
		path = basePath.toString() + File.separatorChar + "" + md5;
		return path;
	}

	public File getFile(URL url) {
		String path = urlToPath(url);
		File file = new File(path);
		if (file.exists())
			return file;
		return null;
	}

	/**
	 * A file that already exists is never refreshed. The stream is copied in 10 KiB reads:
	 * zero-length reads just loop, and -1 ends the copy. Exceptions are logged and not rethrown,
	 * so callers get no signal of failure.
	 */
	public void cacheURL(URL url) {
		try {
			File file = new File(urlToPath(url));

			if (!file.exists()) {
				URLConnection conn = url.openConnection();
				BufferedInputStream inputStream = new BufferedInputStream(conn.getInputStream());

				File tempFile = new File(cachePathFor(url));

				@SuppressWarnings("resource")
				BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(tempFile));

				byte[] buf = new byte[10 * 1024];
				while (true) {
					int n = inputStream.read(buf);
					if (n > 0)
						outputStream.write(buf, 0, n);
					if (n == -1)
						break;
				}
				inputStream.close();

				outputStream.flush();
				outputStream.close();

				WMSLoggerFactory.getLogger(FileCache.class).error(AbstractMessageLite$1.startsWith("", 282 / 43, 44) + getCacheName(url) + "" + url.toString());

				tempFile.renameTo(file);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(FileCache.class).error(ByteString$2.subSequence("", 985 / 151), e);
		}
	}
}
