/*
 * AggregateCompleter implements Completer by writing its arguments and then itself into the shared
 * AbstractLibrary.instance field and calling doItAll; none of its constructors keeps the given
 * completers in a field of this class. complete returns 1 for any buffer, cursor or candidates
 * list.
 */
package jline.console.completer;

import averroes.AbstractLibrary;

import java.util.Collection;
import java.util.List;

public class AggregateCompleter implements Completer{

    public AggregateCompleter() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public AggregateCompleter(Collection completers) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = completers;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public AggregateCompleter(Completer... completers) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = completers;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * candidates only reaches doItAll as a reference through the shared field, and this method
     * adds nothing to it itself; cursor is not recorded at all.
     */
    public int complete(final String buffer, final int cursor, final List candidates) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = buffer;
        instance.libraryPointsTo = candidates;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return 1;
    }
}
