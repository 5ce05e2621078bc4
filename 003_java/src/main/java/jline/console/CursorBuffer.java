/*
 * CursorBuffer has a public cursor field that its constructor sets to 1; copy and toString return
 * whatever the shared AbstractLibrary field holds after doItAll, cast to their return types.
 */
package jline.console;

import averroes.AbstractLibrary;

public class CursorBuffer {
    public int cursor;

    public CursorBuffer() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        // cursor is set after this is written to the shared field but before doItAll runs.
        cursor = 1;
        instance.doItAll();
    }

    public CursorBuffer copy() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (CursorBuffer) instance.libraryPointsTo;
    }

    public String toString() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }
}
