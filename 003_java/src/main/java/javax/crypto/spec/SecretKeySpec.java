/*
 * A KeySpec and SecretKey that keeps no key material. Each constructor writes the key array, the
 * algorithm name, then this into the shared libraryPointsTo field and calls doItAll.
 */
package javax.crypto.spec;

import averroes.AbstractLibrary;

import java.security.spec.KeySpec;

import javax.crypto.SecretKey;

public class SecretKeySpec implements KeySpec, SecretKey {

	public SecretKeySpec(byte[] key, String algorithm) {
		AbstractLibrary.instance.libraryPointsTo = key;
		AbstractLibrary.instance.libraryPointsTo = algorithm;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * offset and len are not used, so the whole key array is written whatever range is passed.
	 */
	public SecretKeySpec(byte[] key, int offset, int len, String algorithm) {
		AbstractLibrary.instance.libraryPointsTo = key;
		AbstractLibrary.instance.libraryPointsTo = algorithm;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public SecretKeySpec() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
