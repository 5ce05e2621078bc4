/*
 * A factory whose newSingleThreadExecutor calls doItAll and casts whatever libraryPointsTo then
 * holds to ExecutorService. It creates no thread itself.
 */
package java.util.concurrent;

import averroes.AbstractLibrary;

public class Executors {

	public static ExecutorService newSingleThreadExecutor() {
		AbstractLibrary.instance.doItAll();
		return (ExecutorService) AbstractLibrary.instance.libraryPointsTo;
	}

	public Executors() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
