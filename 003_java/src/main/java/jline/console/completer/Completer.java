/*
 * Completer declares the single complete method that AggregateCompleter, ArgumentCompleter,
 * FileNameCompleter and StringsCompleter implement.
 */
package jline.console.completer;

import java.util.List;

public interface Completer {
    int complete(final String buffer, final int cursor, final List candidates);
}
