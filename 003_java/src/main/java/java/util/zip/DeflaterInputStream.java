/*
 * A FilterInputStream subclass that writes the wrapped stream, then this, into the shared
 * libraryPointsTo field and calls doItAll. read never reads from the wrapped stream.
 */
package java.util.zip;

import averroes.AbstractLibrary;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DeflaterInputStream extends FilterInputStream {

	public DeflaterInputStream(InputStream in) {
		AbstractLibrary.instance.libraryPointsTo = in;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public int read() throws IOException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// This is a constant 1 whatever doItAll does, so the end-of-stream value -1 is never
		// returned.
		return 1;
	}

	public DeflaterInputStream() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
