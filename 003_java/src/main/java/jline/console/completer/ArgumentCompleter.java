/*
 * ArgumentCompleter takes its completers as varargs, as a List or not at all, and in each case
 * writes them and then itself to the shared AbstractLibrary.instance field before calling doItAll.
 * complete handles its buffer and candidates the same way and returns 1 whatever the input.
 */
package jline.console.completer;

import averroes.AbstractLibrary;

import java.util.List;

public class ArgumentCompleter implements Completer{
    public ArgumentCompleter(Completer... completers) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = completers;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public ArgumentCompleter(List completers) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = completers;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * cursor is an int and is not written to the shared field.
     */
    public int complete(String buffer, int cursor, List candidates) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = buffer;
        instance.libraryPointsTo = candidates;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return 1;
    }

    public ArgumentCompleter() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
