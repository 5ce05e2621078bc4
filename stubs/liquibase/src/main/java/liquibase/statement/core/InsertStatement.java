// Stand-in for Liquibase's InsertStatement: a table and its column values, in order.
package liquibase.statement.core;

import java.util.LinkedHashMap;
import java.util.Map;

import liquibase.statement.SqlStatement;

public class InsertStatement implements SqlStatement {

    private final String schemaName;
    private final String tableName;
    private final Map<String, Object> columnValues = new LinkedHashMap<>();

    /**
     * Liquibase's constructor also takes a catalog name; this stub has none.
     */
    public InsertStatement(String schemaName, String tableName) {
        this.schemaName = schemaName;
        this.tableName = tableName;
    }

    public InsertStatement addColumnValue(String columnName, Object newValue) {
        columnValues.put(columnName, newValue);
        return this;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getTableName() {
        return tableName;
    }

    public Map<String, Object> getColumnValues() {
        return columnValues;
    }
}
