package java.lang;

import averroes.AbstractLibrary;

public final class Integer extends Number implements Comparable {

	static {
		// Runs doItAll once, when the class is initialised.
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * i is not recorded. The result is whatever doItAll leaves, cast to String.
	 */
	public static String toHexString(int i) {
		AbstractLibrary instance = AbstractLibrary.instance;

		instance.doItAll();

		return (String) instance.libraryPointsTo;
	}

	/**
	 * radix is never read, and 1 is returned for every input. For example, parseInt("42", 10)
	 * gives 1.
	 */
	public static int parseInt(String s, int radix) throws NumberFormatException {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Store s into this
		instance.libraryPointsTo = s;

		instance.doItAll();

		return 1;
	}

	public static int parseInt(String s) throws NumberFormatException {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Store s into this
		instance.libraryPointsTo = s;

		instance.doItAll();

		return 1;
	}

	/**
	 * value is not recorded and the field is not set first. The result is whatever doItAll leaves,
	 * cast to Integer.
	 */
	public static Integer valueOf(int value) {
		AbstractLibrary instance = AbstractLibrary.instance;

		instance.doItAll();

		return (Integer) instance.libraryPointsTo;
	}

	public Integer(int value) {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	public Integer(String s) throws NumberFormatException {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		
		// Store s into this
		instance.libraryPointsTo = s;
		
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	public int intValue() {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		// Every xxxValue method returns 1, e.g. new Integer(42).intValue() gives 1.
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

	public int compareTo(Object o) {
		AbstractLibrary instance = AbstractLibrary.instance;
		// Store o into this
		instance.libraryPointsTo = o;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		// Returns 1 for any o, so a.compareTo(b) and b.compareTo(a) agree.
		return 1;
	}

	public Integer() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}
}
