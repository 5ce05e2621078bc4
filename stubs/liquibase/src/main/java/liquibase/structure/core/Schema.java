// Stand-in for Liquibase's Schema: prints as its name and collects the objects added to it.
package liquibase.structure.core;

import java.util.ArrayList;
import java.util.List;

import liquibase.structure.DatabaseObject;

public class Schema implements DatabaseObject {

    private final String name;
    private final List<DatabaseObject> databaseObjects = new ArrayList<>();

    public Schema(String name) {
        this.name = name;
    }

    public Schema getSchema() {
        return this;
    }

    public void addDatabaseObject(DatabaseObject databaseObject) {
        databaseObjects.add(databaseObject);
    }

    public List<DatabaseObject> getDatabaseObjects() {
        return databaseObjects;
    }

    @Override
    public String toString() {
        return name;
    }
}
