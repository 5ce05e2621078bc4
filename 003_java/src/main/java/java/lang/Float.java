package java.lang;

import averroes.AbstractLibrary;

public final class Float extends Number implements Comparable {

	static {
		// Runs doItAll once, when the class is initialised.
		AbstractLibrary.instance.doItAll();
	}

	public Float(float value) {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	/**
	 * Same steps as Float(float). The value is not kept.
	 */
	public Float(double value) {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	public Float(String s) throws NumberFormatException {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		
		// Store s into this
		instance.libraryPointsTo = s;
		
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	public boolean isNaN() {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		// Returns true for every value, so isNaN and isInfinite agree.
		return true;
	}

	public boolean isInfinite() {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		return true;
	}

	public int intValue() {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		// Every xxxValue method returns 1, e.g. new Float(2.5f).intValue() gives 1.
		return 1;
	}

	public long longValue() {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		return 1;
	}

	public float floatValue() {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		return 1;
	}

	public double doubleValue() {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		return 1;
	}

	/**
	 * Nothing is recorded, and 1 is returned for any input. So
	 * intBitsToFloat(floatToRawIntBits(2.5f)) gives 1.0f.
	 */
	public static int floatToRawIntBits(float value) {

		AbstractLibrary.instance.doItAll();
		return 1;
	}

	public static float intBitsToFloat(int bits) {

		AbstractLibrary.instance.doItAll();
		return 1;
	}

	public int compareTo(Object o) {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Store o into this
		instance.libraryPointsTo = o;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		// Returns 1 for any o, so the result is the same in both directions.
		return 1;
	}

	public Float() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}
}
