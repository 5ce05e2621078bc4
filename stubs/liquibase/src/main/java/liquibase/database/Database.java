// Stand-in for Liquibase's Database interface.
package liquibase.database;

import liquibase.structure.DatabaseObject;

public interface Database {

    boolean isSystemObject(DatabaseObject example);
}
