/*
 * getInstance, init and doFinal keep no MAC state. Each writes its reference arguments, then this
 * where present, into the shared libraryPointsTo field and calls doItAll. Results are that field
 * cast to the return type. The static block calls doItAll once, when the class is initialized.
 */
package javax.crypto;

import averroes.AbstractLibrary;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

public class Mac implements Cloneable {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public static final Mac getInstance(String algorithm) throws NoSuchAlgorithmException {
		AbstractLibrary.instance.libraryPointsTo = algorithm;
		AbstractLibrary.instance.doItAll();
		return (Mac) AbstractLibrary.instance.libraryPointsTo;
	}

	public final void init(Key key) throws InvalidKeyException {
		AbstractLibrary.instance.libraryPointsTo = key;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * input is overwritten by this before doItAll. The returned bytes are the field's later value
	 * cast to byte[], and the cast throws ClassCastException for any other non-null type.
	 */
	public final byte[] doFinal(byte[] input) throws IllegalStateException {
		AbstractLibrary.instance.libraryPointsTo = input;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (byte[]) AbstractLibrary.instance.libraryPointsTo;
	}

	public Mac() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
