/*
 * StringsCompleter takes its strings as a Collection, as a String array or not at all. It writes
 * them and then itself to the shared AbstractLibrary.instance field, calls doItAll, and keeps no
 * field of its own. complete records buffer and candidates the same way and returns 1 for any
 * input.
 */
package jline.console.completer;

import averroes.AbstractLibrary;

import java.util.Collection;
import java.util.List;

public class StringsCompleter implements Completer{
    public StringsCompleter() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public StringsCompleter(Collection strings) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = strings;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * A call with no arguments resolves to the no-argument constructor, so this one runs only when
     * at least one String or an explicit array is passed.
     */
    public StringsCompleter(String... strings) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = strings;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public int complete(final String buffer, final int cursor, final List candidates) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = buffer;
        instance.libraryPointsTo = candidates;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return 1;
    }
}
