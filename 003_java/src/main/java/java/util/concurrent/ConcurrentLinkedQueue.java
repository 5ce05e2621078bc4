/*
 * A queue that declares no fields and stores no elements. Each constructor and method writes its
 * argument, then the receiver, into the shared libraryPointsTo field and calls doItAll. poll and
 * iterator return that field's value after the call, cast to their declared types. The static
 * block calls doItAll once, when the class is initialized.
 */
package java.util.concurrent;

import averroes.AbstractLibrary;

import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;

public class ConcurrentLinkedQueue extends AbstractQueue implements Queue, Serializable {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public ConcurrentLinkedQueue() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public ConcurrentLinkedQueue(Collection c) {
		// The collection is written first and then overwritten by this, so this is the field's
		// value when doItAll starts.
		AbstractLibrary.instance.libraryPointsTo = c;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	public Object poll() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (Object) AbstractLibrary.instance.libraryPointsTo;
	}

	public Iterator iterator() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (Iterator) AbstractLibrary.instance.libraryPointsTo;
	}

}
