// Stand-in for the common base of Liquibase Pro's stored-logic snapshot generators: the routine type it builds,
// the types it adds routines to, and the query that lists a schema's routines.
package com.datical.liquibase.ext.storedlogic;

import java.util.List;
import java.util.Map;

import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.executor.Executor;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.snapshot.SnapshotGenerator;
import liquibase.statement.core.RawParameterizedSqlStatement;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredDatabaseLogic;

public abstract class StoredLogicSnapshotGenerator<T extends StoredDatabaseLogic<T>> implements SnapshotGenerator {

    protected abstract T createReturnObject();

    @SuppressWarnings("unchecked")
    public Class<? extends DatabaseObject>[] addsTo() {
        return new Class[] {Schema.class};
    }

    protected abstract StoredDatabaseLogic performSnapshotAndBuildStoredObject(Database database, StoredDatabaseLogic<?> storedDatabaseLogicExample) throws DatabaseException;

    protected abstract String getSnapshotObjectSql(StoredDatabaseLogic<?> example, Database database) throws DatabaseException;

    protected abstract String getAddToSql(Schema schema, Database database) throws DatabaseException;

    protected abstract void addTo(DatabaseObject databaseObject, DatabaseSnapshot databaseSnapshot) throws DatabaseException;

    @SuppressWarnings("unchecked")
    protected List<Map<String, ?>> castToListOfMaps(List list) {
        return (List<Map<String, ?>>) list;
    }

    protected List<Map<String, ?>> queryForList(DatabaseSnapshot snapshot, Schema schema, Executor executor) throws DatabaseException {
        return executor.queryForList(new RawParameterizedSqlStatement(getAddToSql(schema, snapshot.getDatabase())));
    }
}
