// Stand-in for Liquibase's AbstractJdbcDatabase: reports no object as a system object.
package liquibase.database;

import liquibase.structure.DatabaseObject;

public abstract class AbstractJdbcDatabase implements Database {

    @Override
    public boolean isSystemObject(DatabaseObject example) {
        return false;
    }
}
