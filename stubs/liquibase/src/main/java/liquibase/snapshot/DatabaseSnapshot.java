// Stand-in for Liquibase's DatabaseSnapshot: the database being snapshotted.
package liquibase.snapshot;

import liquibase.database.Database;

public class DatabaseSnapshot {

    private final Database database;

    public DatabaseSnapshot(Database database) {
        this.database = database;
    }

    public Database getDatabase() {
        return database;
    }
}
