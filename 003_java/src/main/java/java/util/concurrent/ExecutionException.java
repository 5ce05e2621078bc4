/*
 * An Exception whose four constructors each write their reference arguments, then this, into
 * AbstractLibrary.instance.libraryPointsTo and call doItAll. Every constructor uses Exception's
 * implicit no-argument constructor, so message and cause reach only that shared field.
 */
package java.util.concurrent;

import averroes.AbstractLibrary;

public class ExecutionException extends Exception {

    public ExecutionException() {
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
    }

    protected ExecutionException(String message) {
		AbstractLibrary.instance.libraryPointsTo = message;		
		AbstractLibrary.instance.libraryPointsTo  = this;
		AbstractLibrary.instance.doItAll();
    }

    public ExecutionException(String message, Throwable cause) {
		AbstractLibrary.instance.libraryPointsTo = message;
		// Message, then cause, then this are written in order, so only this remains in the field
		// when doItAll runs.
		AbstractLibrary.instance.libraryPointsTo = cause;		
		AbstractLibrary.instance.libraryPointsTo  = this;
		AbstractLibrary.instance.doItAll();
    }
	
    public ExecutionException(Throwable cause) {
		AbstractLibrary.instance.libraryPointsTo = cause;		
		AbstractLibrary.instance.libraryPointsTo  = this;
		AbstractLibrary.instance.doItAll();
    }

}
