/*
 * Snapshots BigQuery stored procedures for Liquibase when a valid Pro license is present. Schema
 * discovery through addTo attaches a placeholder holding only the name for each non-system
 * PROCEDURE routine. performSnapshotAndBuildStoredObject later fills one in by selecting its rows
 * from the schema's INFORMATION_SCHEMA.ROUTINES and using the DDL as the body.
 */
package com.ralvizo.ext.storedlogic.storedproc;

import com.datical.liquibase.ext.storedlogic.storedproc.StoredProcedureSnapshotGenerator;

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
import liquibase.structure.core.StoredProcedure;

import org.apache.commons.lang3.StringUtils;

public class BigQueryStoredProcedureSnapshotGenerator extends StoredProcedureSnapshotGenerator {

    /**
     * Any database other than BigQuery, or BigQuery without a valid Pro license, gets
     * PRIORITY_NONE; only otherwise does getPriorityStoredProcedure decide.
     */
    @Override
    public int getPriority(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof BigQueryDatabase) {
            if (!LicenseServiceUtils.isProLicenseValid()) {
                return PRIORITY_NONE;
            } else {
                return getPriorityStoredProcedure(objectType, database);
            }
        } else {
            return PRIORITY_NONE;
        }
    }

    /**
     * StoredProcedure types rank PRIORITY_DEFAULT, and types accepted by one of the addsTo classes
     * rank PRIORITY_ADDITIONAL. Anything else ranks PRIORITY_NONE, as does a database that is not
     * an AbstractJdbcDatabase.
     */
    public int getPriorityStoredProcedure(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof AbstractJdbcDatabase) {
            if (StoredProcedure.class.isAssignableFrom(objectType)) {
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

        // An empty result means no routine with that name exists in the schema, and null is
        // returned rather than a procedure object.
        if (rs.isEmpty()) {
            return null;
        } else {
            for (Map<String, ?> row : rs) {
                // Only the first row supplies the name, but every row contributes its DDL followed
                // by a newline.
                if (name == null) {
                    name = ((String) row.get("ROUTINE_NAME"));
                }
                body.append(row.get("DDL")).append("\n");
            }
        }

        // Converting CRLF first keeps a Windows line ending from turning into two newlines, and
        // trimming removes the final newline appended in the loop.
        body = new StringBuilder(StringUtils.trimToEmpty(body.toString().replace("\r\n", "\n").replace("\r", "\n")));
        // Unlike the function generator, only the name is set here, with no separate function
        // name. With schema ds, the DDL CREATE PROCEDURE ds.p() BEGIN END yields the body CREATE
        // PROCEDURE p() BEGIN END.
        StoredDatabaseLogic storedDatabaseLogic = createReturnObject()
                .setSchema(storedDatabaseLogicExample.getSchema())
                .setName(name)
                .setBody(body.toString().replaceFirst(Pattern.quote(storedDatabaseLogicExample.getSchema().toString() + "."), "")); // remove schema prefix from body
        return storedDatabaseLogic;
    }

    /**
     * The order of the two replacements matters. Doubling backslashes first keeps the backslash
     * inserted for each quote from being doubled again, so a'b becomes a\'b.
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
        // The filter on routine_type 'PROCEDURE' keeps functions out of this generator's results.
        return String.format("SELECT routine_name FROM `%s.INFORMATION_SCHEMA.ROUTINES` WHERE routine_type = 'PROCEDURE'", schema.getSchema());
    }

    /**
     * Anything other than a Schema is ignored. For a schema, each row yields a procedure carrying
     * only its name and schema, and it is attached unless isSystemObject reports a system object.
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
