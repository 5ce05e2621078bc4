/*
 * Stands in for math routines: each numeric method ignores its arguments, runs the shared doItAll
 * step and returns the constant 1.
 */
package java.lang;

import averroes.AbstractLibrary;

public final class Math {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public Math() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		// Make this point to this
		instance.libraryPointsTo = this;

		// The field is set first so that doItAll can see the new object.
		instance.doItAll();
	}

	public static double floor(double a) {

		AbstractLibrary.instance.doItAll();
		// The result is 1 for any input, so floor(2.7) also gives 1.
		return 1;
	}

	public static double random() {

		AbstractLibrary.instance.doItAll();
		return 1;
	}

	public static int abs(int a) {

		AbstractLibrary.instance.doItAll();
		return 1;
	}

	public static int min(int a, int b) {

		AbstractLibrary.instance.doItAll();
		return 1;
	}

	public static int max(int a, int b) {

		AbstractLibrary.instance.doItAll();
		return 1;
	}
}
