/*
 * The static factory, both init overloads and update keep no cipher state. Each writes its
 * reference arguments, then this where there is a receiver, into
 * AbstractLibrary.instance.libraryPointsTo and calls doItAll. Any result is that field cast to the
 * return type. Because nothing is stored between calls, the code does not require init before
 * update. The static block calls doItAll once, when the class is initialized.
 */
package javax.crypto;

import averroes.AbstractLibrary;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

public class Cipher {

	static {
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * No receiver exists here, so the transformation string is the field's value when doItAll
	 * runs. The cast throws ClassCastException if the field then holds a non-Cipher object.
	 */
	public static final Cipher getInstance(String transformation) throws NoSuchAlgorithmException {
		AbstractLibrary.instance.libraryPointsTo = transformation;
		AbstractLibrary.instance.doItAll();
		return (Cipher) AbstractLibrary.instance.libraryPointsTo;
	}

	public final AlgorithmParameters getParameters() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (AlgorithmParameters) AbstractLibrary.instance.libraryPointsTo;
	}

	/**
	 * opmode is not used. Only key and then this are written to the field.
	 */
	public final void init(int opmode, Key key) throws InvalidKeyException {
		AbstractLibrary.instance.libraryPointsTo = key;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * key, then params, then this are written in order, so this is the value left in the field for
	 * doItAll.
	 */
	public final void init(int opmode, Key key, AlgorithmParameterSpec params)
			throws InvalidKeyException, InvalidAlgorithmParameterException {
		AbstractLibrary.instance.libraryPointsTo = key;
		AbstractLibrary.instance.libraryPointsTo = params;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * The returned array is whatever the field holds after doItAll; it is not computed from input.
	 */
	public final byte[] update(byte[] input) {
		AbstractLibrary.instance.libraryPointsTo = input;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (byte[]) AbstractLibrary.instance.libraryPointsTo;
	}

	public Cipher() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
