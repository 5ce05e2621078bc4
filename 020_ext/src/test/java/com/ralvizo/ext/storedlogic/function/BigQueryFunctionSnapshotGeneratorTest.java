/*
 * Each test builds a BigQuery database whose jdbc executor is a lambda that records each SQL text
 * and returns fixed rows. It then calls the generator's steps directly and checks the query text
 * and the built objects. JUnit creates a new instance per test, so queries and schema start empty
 * each time.
 */
package com.ralvizo.ext.storedlogic.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.datical.liquibase.ext.storedlogic.function.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.executor.ExecutorService;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.snapshot.SnapshotGenerator;
import liquibase.statement.core.RawParameterizedSqlStatement;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredProcedure;

import org.junit.Test;

/** Tests behind the Pro licence check: the generator's own steps, called as its base would. */
public class BigQueryFunctionSnapshotGeneratorTest {

    private final BigQueryFunctionSnapshotGenerator generator = new BigQueryFunctionSnapshotGenerator();
    private final Schema schema = new Schema("ds");
    private final List<String> queries = new ArrayList<>();

    private Database database(List<Map<String, ?>> rows, String systemName) {
        // Only the function named systemName counts as a system object; with null, none does. The
        // cast assumes only Function examples are checked.
        Database database = new BigQueryDatabase() {
            @Override
            public boolean isSystemObject(DatabaseObject example) {
                return systemName != null && systemName.equals(((Function) example).getName());
            }
        };
        // Registered in the current scope for this database object under the jdbc name, it answers
        // every query with the same rows. A statement that is not a RawParameterizedSqlStatement
        // would fail the cast.
        Scope.getCurrentScope().getSingleton(ExecutorService.class).setExecutor("jdbc", database, statement -> {
            queries.add(((RawParameterizedSqlStatement) statement).getSql());
            return rows;
        });
        return database;
    }

    @Test
    public void priorityFavoursFunctionsThenTheTypesTheyAreAddedTo() {
        Database database = new BigQueryDatabase();
        assertEquals(SnapshotGenerator.PRIORITY_DEFAULT, generator.getPriorityFunction(Function.class, database));
        assertEquals(SnapshotGenerator.PRIORITY_ADDITIONAL, generator.getPriorityFunction(Schema.class, database));
        assertEquals(SnapshotGenerator.PRIORITY_NONE, generator.getPriorityFunction(StoredProcedure.class, database));
        // A second argument that is not a BigQuery database gets no priority for functions either.
        assertEquals(SnapshotGenerator.PRIORITY_NONE, generator.getPriorityFunction(Function.class, example -> false));
    }

    @Test
    public void queriesNameTheDatasetAndEscapeTheRoutineName() throws Exception {
        // The name is the text f'1\, and in the expected SQL the quote becomes \' and the
        // backslash \\, giving 'f\'1\\'.
        Function example = new Function().setSchema(schema).setName("f'1\\");
        assertEquals("SELECT * FROM `ds.INFORMATION_SCHEMA.ROUTINES` WHERE routine_name = 'f\\'1\\\\'",
                generator.getSnapshotObjectSql(example, new BigQueryDatabase()));
        assertEquals("SELECT routine_name FROM `ds.INFORMATION_SCHEMA.ROUTINES` WHERE routine_type = 'FUNCTION'",
                generator.getAddToSql(schema, new BigQueryDatabase()));
    }

    @Test
    public void snapshotJoinsTheDdlRowsAndDropsTheSchemaPrefix() throws Exception {
        // The lambda returns both rows whatever the query, and the second row's different name
        // does not keep its DDL out of the body.
        Database database = database(List.of(
                Map.of("ROUTINE_NAME", "f1", "DDL", "CREATE FUNCTION ds.f1(x INT64)\r\n"),
                Map.of("ROUTINE_NAME", "other", "DDL", "AS (x + 1)\r ")), null);
        Function function = (Function) generator.performSnapshotAndBuildStoredObject(database,
                new Function().setSchema(schema).setName("f1"));
        assertEquals("f1", function.getName());
        assertEquals("f1", function.getFunctionName());
        assertEquals(schema, function.getSchema());
        // The expected body is both rows' DDL without the ds. qualifier, with no carriage return
        // left, a blank line between them and the trailing space trimmed.
        assertEquals("CREATE FUNCTION f1(x INT64)\n\nAS (x + 1)", function.getBody());

        // No rows means the routine is gone, so the snapshot returns null.
        assertNull(generator.performSnapshotAndBuildStoredObject(database(List.of(), null),
                new Function().setSchema(schema).setName("gone")));
    }

    @Test
    public void addToListsTheSchemasFunctionsExceptSystemOnes() throws Exception {
        Database database = database(List.of(Map.of("ROUTINE_NAME", "f1"), Map.of("ROUTINE_NAME", "sys")), "sys");
        generator.addTo(schema, new DatabaseSnapshot(database));
        assertEquals(List.of("SELECT routine_name FROM `ds.INFORMATION_SCHEMA.ROUTINES` WHERE routine_type = 'FUNCTION'"), queries);
        // Only f1 is added, because the database marks sys as a system object; listing fetches no
        // DDL, so the body stays null.
        assertEquals(1, schema.getDatabaseObjects().size());
        Function added = (Function) schema.getDatabaseObjects().get(0);
        assertEquals("f1", added.getName());
        assertEquals(schema, added.getSchema());
        assertNull(added.getBody());

        // Given a Function rather than a Schema, addTo runs no query, so the count stays one.
        generator.addTo(new Function(), new DatabaseSnapshot(database));
        assertEquals(1, queries.size());
    }
}
