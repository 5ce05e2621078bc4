/*
 * Implements Callable by passing the receiver to the shared AbstractLibrary instance: each member
 * writes this into libraryPointsTo and calls doItAll, and call returns whatever that field holds
 * afterwards.
 */
package java.util.concurrent;

import averroes.AbstractLibrary;

/**
 * A stub implementation of the java.util.concurrent.Callable interface.
 */
class Callable__Averroes implements Callable {
    public Object call() throws Exception {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Object) AbstractLibrary.instance.libraryPointsTo;
    }

    public Callable__Averroes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
