/*
 * Members store their argument or new object in the shared AbstractLibrary instance's
 * libraryPointsTo, then call doItAll, and no static initializer runs here.
 */
package org.apache.commons.lang3;

import averroes.AbstractLibrary;

public class StringUtils {

	public StringUtils() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public static boolean isEmpty(CharSequence string) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = string;
		instance.doItAll();
		// True is returned for every input, null included, whatever its content.
		return true;
	}

	public static boolean isBlank(CharSequence cs) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = cs;
		instance.doItAll();
		return true;
	}

	public static String repeat(char ch, int count) {
		AbstractLibrary instance = AbstractLibrary.instance;
		// No argument is stored, so the result is whatever libraryPointsTo holds after doItAll,
		// cast to String.
		instance.doItAll();
		return (String) instance.libraryPointsTo;
	}
}
