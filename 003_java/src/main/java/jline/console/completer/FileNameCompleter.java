/*
 * FileNameCompleter calls doItAll once in a static block when the class is initialised, again in
 * its constructor, and again in complete, which writes buffer, candidates and this to the shared
 * field and returns 1.
 */
package jline.console.completer;

import averroes.AbstractLibrary;

import java.util.List;

public class FileNameCompleter implements Completer{
    static {
        AbstractLibrary.instance.doItAll();
    }

    public FileNameCompleter() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public int complete(String buffer, int cursor, List candidates) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = buffer;
        instance.libraryPointsTo = candidates;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return 1;
    }
}
