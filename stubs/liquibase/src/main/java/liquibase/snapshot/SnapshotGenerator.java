// Stand-in for Liquibase's SnapshotGenerator service type and its priorities.
package liquibase.snapshot;

import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

public interface SnapshotGenerator {

    int PRIORITY_NONE = -1;
    int PRIORITY_DEFAULT = 1;
    int PRIORITY_ADDITIONAL = 50;

    int getPriority(Class<? extends DatabaseObject> objectType, Database database);
}
