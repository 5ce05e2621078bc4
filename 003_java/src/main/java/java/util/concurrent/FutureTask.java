/*
 * A RunnableFuture whose constructors write their arguments, then this, into the shared
 * libraryPointsTo field before calling doItAll. run does the same with this alone. get returns the
 * field's value after doItAll, not a stored result, so get does not depend on run being called
 * first. The static block calls doItAll once, when the class is initialized.
 */
package java.util.concurrent;

import averroes.AbstractLibrary;

public class FutureTask implements RunnableFuture {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public FutureTask(Callable c) {
		AbstractLibrary.instance.libraryPointsTo = c;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FutureTask(Runnable r, Object o) {
		AbstractLibrary.instance.libraryPointsTo = r;
		AbstractLibrary.instance.libraryPointsTo = o;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public Object get() throws InterruptedException, ExecutionException {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (Object) AbstractLibrary.instance.libraryPointsTo;
	}

	public void run() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public FutureTask() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
