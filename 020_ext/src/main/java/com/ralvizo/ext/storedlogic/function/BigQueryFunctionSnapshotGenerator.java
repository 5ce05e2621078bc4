/*
 * Snapshots BigQuery user-defined functions for Liquibase, and only when a valid Pro license is
 * present. During schema discovery, addTo lists the schema's FUNCTION routines and attaches a
 * placeholder holding only the name for each non-system one. Later,
 * performSnapshotAndBuildStoredObject takes such an example, selects its rows from
 * INFORMATION_SCHEMA.ROUTINES by name, and builds the full object with the DDL as its body.
 */
package com.ralvizo.ext.storedlogic.function;

import com.datical.liquibase.ext.storedlogic.function.Function;
import com.datical.liquibase.ext.storedlogic.function.FunctionSnapshotGenerator;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.database.AbstractJdbcDatabase;
import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.license.LicenseServiceUtils;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.statement.core.RawParameterizedSqlStatement;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredDatabaseLogic;

import org.apache.commons.lang3.StringUtils;

public class BigQueryFunctionSnapshotGenerator extends FunctionSnapshotGenerator {

    /**
     * Non-BigQuery databases, and BigQuery without a valid Pro license, get PRIORITY_NONE so that
     * another generator handles them; otherwise getPriorityFunction decides.
     */
    @Override
    public int getPriority(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof BigQueryDatabase) {
            if (!LicenseServiceUtils.isProLicenseValid()) {
                return PRIORITY_NONE;
            } else {
                return getPriorityFunction(objectType, database);
            }
        } else {
            return PRIORITY_NONE;
        }
    }

    /**
     * Function types get PRIORITY_DEFAULT, types accepted by any class from addsTo get
     * PRIORITY_ADDITIONAL, and everything else gets PRIORITY_NONE, including any database that is
     * not an AbstractJdbcDatabase.
     */
    public int getPriorityFunction(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof AbstractJdbcDatabase) {
            if (Function.class.isAssignableFrom(objectType)) {
                return PRIORITY_DEFAULT;
            }
            if (this.addsTo() != null) {
                for (Class<? extends DatabaseObject> type : this.addsTo()) {
                    if (type.isAssignableFrom(objectType)) {
                        return PRIORITY_ADDITIONAL;
                    }
                }
            }
        }
        return PRIORITY_NONE;
    }

    @Override
    protected StoredDatabaseLogic performSnapshotAndBuildStoredObject(Database database, StoredDatabaseLogic<?> storedDatabaseLogicExample) throws DatabaseException {
        String snapshotObjectSql = getSnapshotObjectSql(storedDatabaseLogicExample, database);
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        List queryForList = executor.queryForList(new RawParameterizedSqlStatement(snapshotObjectSql));
        List<Map<String, ?>> rs = castToListOfMaps(queryForList);

        StringBuilder body = new StringBuilder();
        String name = null;

        // If no row matches, there is no routine of that name in the schema's ROUTINES view, so
        // null is returned instead of an object with an empty body.
        if (rs.isEmpty()) {
            return null;
        } else {
            for (Map<String, ?> row : rs) {
                // The name comes from the first row only, while the DDL of every row is
                // concatenated, each one followed by a newline.
                if (name == null) {
                    name = ((String) row.get("ROUTINE_NAME"));
                }
                body.append(row.get("DDL")).append("\n");
            }
        }

        // CRLF is replaced before a lone CR so that a Windows line ending becomes one newline
        // rather than two; the trim then drops the newline left after the last row.
        body = new StringBuilder(StringUtils.trimToEmpty(body.toString().replace("\r\n", "\n").replace("\r", "\n")));
        // The first occurrence of the schema text plus a dot is removed, and Pattern.quote makes
        // the dot match literally; with schema ds, CREATE FUNCTION ds.f(x INT64) becomes CREATE
        // FUNCTION f(x INT64).
        StoredDatabaseLogic storedDatabaseLogic = createReturnObject()
                .setSchema(storedDatabaseLogicExample.getSchema())
                .setName(name)
                .setFunctionName(name)
                .setBody(body.toString().replaceFirst(Pattern.quote(storedDatabaseLogicExample.getSchema().toString() + "."), ""));
        return storedDatabaseLogic;
    }

    /**
     * Backslashes are doubled before quotes are escaped. In the reverse order, the backslash added
     * for a quote would be doubled again, so O'x yields O\'x as intended and not O\\'x.
     */
    @Override
    protected String getSnapshotObjectSql(final StoredDatabaseLogic<?> example, final Database database) throws DatabaseException {
        // escape the routine name so it stays inside the string literal
        String routineName = example.getName() == null ? null
                : example.getName().replace("\\", "\\\\").replace("'", "\\'");
        return String.format("SELECT * FROM `%s.INFORMATION_SCHEMA.ROUTINES` WHERE routine_name = '%s'", example.getSchema(), routineName);
    }

    @Override
    protected String getAddToSql(Schema schema, Database database) throws DatabaseException {
        // Only routines of type FUNCTION are selected, and just the routine_name column, which is
        // the value addTo reads for each row.
        return String.format("SELECT routine_name FROM `%s.INFORMATION_SCHEMA.ROUTINES` WHERE routine_type = 'FUNCTION'", schema.getSchema());
    }

    /**
     * Only Schema objects are handled. Each returned row becomes a function with only its name and
     * schema set, and it is added to the schema unless the database reports it as a system object.
     */
    @Override
    protected void addTo(final DatabaseObject databaseObject, final DatabaseSnapshot databaseSnapshot) throws DatabaseException {
        if (databaseObject instanceof Schema) {
            Schema schema = (Schema) databaseObject;
            Database database = databaseSnapshot.getDatabase();
            Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
            List<Map<String, ?>> rs = queryForList(databaseSnapshot, schema, executor);
            for (Map<String, ?> row : rs) {
                StoredDatabaseLogic object = createReturnObject()
                        .setName((String) row.get("ROUTINE_NAME"))
                        .setSchema(schema);
                if (!database.isSystemObject(object)) {
                    schema.addDatabaseObject(object);
                }
            }
        }
    }
}
