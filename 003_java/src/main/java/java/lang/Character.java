package java.lang;

import averroes.AbstractLibrary;

import java.io.Serializable;

public final class Character implements Serializable, Comparable {

	static {
		// Runs doItAll once, when the class is initialised. This happens before any constructor or
		// static method here.
		AbstractLibrary.instance.doItAll();
	}

	public Character(char value) {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		
		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	/**
	 * c is not recorded and the field is not set first. The result is whatever doItAll leaves,
	 * cast to Character.
	 */
	public static Character valueOf(char c) {
		AbstractLibrary instance = AbstractLibrary.instance;

		instance.doItAll();

		return (Character) instance.libraryPointsTo;
	}

	public int compareTo(Object o) {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Store o into this
		instance.libraryPointsTo = o;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();

		// Returns 1 for every argument, including this.
		return 1;
	}

	public Character() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}
}
