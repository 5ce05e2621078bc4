// Stand-in for Liquibase's Executor: runs a query and gives its rows as column-name maps.
package liquibase.executor;

import java.util.List;
import java.util.Map;

import liquibase.exception.DatabaseException;
import liquibase.statement.SqlStatement;

public interface Executor {

    List<Map<String, ?>> queryForList(SqlStatement sql) throws DatabaseException;
}
