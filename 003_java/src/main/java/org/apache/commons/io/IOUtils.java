/*
 * Each member writes to the shared AbstractLibrary instance's libraryPointsTo and then calls
 * doItAll, and loading the class also runs doItAll once.
 */
package org.apache.commons.io;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

public class IOUtils {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public IOUtils() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public static void copy(InputStream inputStream, Writer writer, String string) throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Each of these assignments replaces the one before it, so only string is still in
		// libraryPointsTo when doItAll runs.
		instance.libraryPointsTo = inputStream;
		instance.libraryPointsTo = writer;
		instance.libraryPointsTo = string;
		instance.doItAll();
	}
}
