/*
 * Runs the procedure generator's priority, snapshot and listing steps against a BigQuery database
 * whose jdbc executor answers every query with one procedure row.
 */
package com.ralvizo.ext.storedlogic.storedproc;

import static org.junit.Assert.assertEquals;

import com.datical.liquibase.ext.storedlogic.function.Function;

import java.util.List;
import java.util.Map;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.executor.ExecutorService;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.snapshot.SnapshotGenerator;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredProcedure;

import org.junit.Test;

/** Tests behind the Pro licence check, where the procedure generator differs from the function one. */
public class BigQueryStoredProcedureSnapshotGeneratorTest {

    private final BigQueryStoredProcedureSnapshotGenerator generator = new BigQueryStoredProcedureSnapshotGenerator();
    private final Schema schema = new Schema("ds");

    @Test
    public void priorityFavoursProceduresOverFunctions() {
        assertEquals(SnapshotGenerator.PRIORITY_DEFAULT, generator.getPriorityStoredProcedure(StoredProcedure.class, new BigQueryDatabase()));
        // A Function gets no priority here, whereas the function generator gives it the default.
        assertEquals(SnapshotGenerator.PRIORITY_NONE, generator.getPriorityStoredProcedure(Function.class, new BigQueryDatabase()));
    }

    @Test
    public void snapshotAndListingReadProcedures() throws Exception {
        Database database = new BigQueryDatabase();
        // Unlike the executor in the function test, this lambda neither records nor casts the
        // statement.
        Scope.getCurrentScope().getSingleton(ExecutorService.class).setExecutor("jdbc", database,
                statement -> List.of(Map.of("ROUTINE_NAME", "p1", "DDL", "CREATE PROCEDURE ds.p1()\nBEGIN END")));
        StoredProcedure procedure = (StoredProcedure) generator.performSnapshotAndBuildStoredObject(database,
                new StoredProcedure().setSchema(schema).setName("p1"));
        assertEquals("p1", procedure.getName());
        // Only the ds. qualifier is dropped; the newline inside the DDL is kept.
        assertEquals("CREATE PROCEDURE p1()\nBEGIN END", procedure.getBody());

        // The listing query differs from the function one only in its routine type.
        assertEquals("SELECT routine_name FROM `ds.INFORMATION_SCHEMA.ROUTINES` WHERE routine_type = 'PROCEDURE'",
                generator.getAddToSql(schema, database));
        generator.addTo(schema, new DatabaseSnapshot(database));
        // The same row serves as the listing result, so p1 is the first object added to the
        // schema.
        assertEquals("p1", ((StoredProcedure) schema.getDatabaseObjects().get(0)).getName());
    }
}
