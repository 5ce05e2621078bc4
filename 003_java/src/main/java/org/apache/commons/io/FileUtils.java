/*
 * Each entry point stores its argument, or the new object, in the shared AbstractLibrary
 * instance's libraryPointsTo and then calls doItAll.
 */
package org.apache.commons.io;

import averroes.AbstractLibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public FileUtils() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public static FileInputStream openInputStream(File file) throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = file;
		instance.doItAll();
		// The result is whatever doItAll leaves in libraryPointsTo, and a non-FileInputStream
		// value there makes the cast throw.
		return (FileInputStream) instance.libraryPointsTo;
	}
}
