// Stand-in for Liquibase's RawParameterizedSqlStatement: a statement holding SQL text.
package liquibase.statement.core;

import liquibase.statement.SqlStatement;

public class RawParameterizedSqlStatement implements SqlStatement {

    private final String sql;

    public RawParameterizedSqlStatement(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }
}
