// Stand-in for Liquibase's LiquibaseDataType: renders null as NULL, numbers and booleans as they print, and any
// other value as a single-quoted literal with its quotes doubled.
package liquibase.datatype;

import liquibase.database.Database;

public class LiquibaseDataType {

    public String objectToSql(Object value, Database database) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }
}
