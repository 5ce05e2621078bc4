/*
 * An AlgorithmParameterSpec that keeps no IV. Each constructor writes the array, then this, into
 * the shared libraryPointsTo field and calls doItAll. getIV returns that field cast to byte[].
 */
package javax.crypto.spec;

import averroes.AbstractLibrary;

import java.security.spec.AlgorithmParameterSpec;

public class IvParameterSpec implements AlgorithmParameterSpec {

	public IvParameterSpec(byte[] iv) {
		AbstractLibrary.instance.libraryPointsTo = iv;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * offset and len are not used. The whole iv reference is written, and no range check is made.
	 */
	public IvParameterSpec(byte[] iv, int offset, int len) {
		AbstractLibrary.instance.libraryPointsTo = iv;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public byte[] getIV() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		// The result is not tied to the array given to the constructor.
		return (byte[]) AbstractLibrary.instance.libraryPointsTo;
	}

	public IvParameterSpec() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
