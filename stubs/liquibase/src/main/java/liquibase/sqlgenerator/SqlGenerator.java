// Stand-in for Liquibase's SqlGenerator service type: the host picks, among the generators that support a
// statement, the one with the highest priority.
package liquibase.sqlgenerator;

import liquibase.database.Database;
import liquibase.statement.SqlStatement;

public interface SqlGenerator<T extends SqlStatement> {

    int PRIORITY_DEFAULT = 1;
    int PRIORITY_DATABASE = 5;

    int getPriority();

    boolean supports(T statement, Database database);
}
