package java.lang;

import averroes.AbstractLibrary;

public final class Double extends Number implements Comparable {

	static {
		// Runs doItAll once, when the class is initialised.
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * This method is static, so only s is recorded. Nothing is parsed, so NumberFormatException is
	 * never thrown here.
	 */
	public static Double valueOf(String s) throws NumberFormatException {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Store s into this
		instance.libraryPointsTo = s;

		instance.doItAll();

		return (Double) instance.libraryPointsTo;
	}

	public Double(double value) {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	public Double(String s) throws NumberFormatException {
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
		// Returns true for every value, so isNaN and isInfinite both report true for the same
		// object.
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
		// Every xxxValue method returns 1, e.g. new Double(2.5).intValue() gives 1.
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
	 * longBitsToDouble(doubleToRawLongBits(2.5)) gives 1.0, not 2.5.
	 */
	public static long doubleToRawLongBits(double value) {

		AbstractLibrary.instance.doItAll();
		return 1;
	}

	public static double longBitsToDouble(long bits) {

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
		// Returns 1 for any o, so a.compareTo(b) and b.compareTo(a) both give 1.
		return 1;
	}

	public Double() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}
}
