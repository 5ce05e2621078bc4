/*
 * Checks the extension the way a host loads it. Through BigQueryInsertExample it checks the INSERT
 * text and which insert generator is picked, and through ServiceLoader it checks that the
 * registered snapshot generators give no priority.
 */
package com.ralvizo.ext.bigquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.datical.liquibase.ext.storedlogic.function.Function;
import com.ralvizo.ext.bigquery.datatype.RawString;
import com.ralvizo.ext.bigquery.sqlgenerator.BigQueryInsertGenerator;

import java.util.ServiceLoader;

import liquibase.database.AbstractJdbcDatabase;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.snapshot.SnapshotGenerator;
import liquibase.sqlgenerator.core.InsertGenerator;
import liquibase.statement.core.InsertStatement;
import liquibase.structure.core.StoredProcedure;

import org.junit.Test;

public class BigQueryExtensionTest {

    @Test
    public void insertForBigQueryWritesRawStringAsRawLiteral() {
        InsertStatement statement = new InsertStatement("ds", "t")
                .addColumnValue("a", new RawString("a\\d'x"))
                .addColumnValue("b", "plain");
        // The Java text a\\d'x is a\d'x. The raw literal keeps the backslash and only doubles the
        // quote, while the plain value gets ordinary quotes.
        assertEquals("INSERT INTO ds.t (a, b) VALUES (r'a\\d''x', 'plain')",
                BigQueryInsertExample.insertSql(new BigQueryDatabase(), statement));
    }

    @Test
    public void otherDatabasesKeepTheCoreInsertGenerator() {
        InsertStatement statement = new InsertStatement("ds", "t");
        assertSame(BigQueryInsertGenerator.class,
                BigQueryInsertExample.insertGenerator(new BigQueryDatabase(), statement).getClass());
        // For a database other than BigQuery the core generator must win, so the extension leaves
        // other databases alone.
        assertSame(InsertGenerator.class,
                BigQueryInsertExample.insertGenerator(new AbstractJdbcDatabase() { }, statement).getClass());
    }

    @Test
    public void snapshotGeneratorsAreRefusedWithoutProLicence() {
        int found = 0;
        for (SnapshotGenerator generator : ServiceLoader.load(SnapshotGenerator.class)) {
            assertEquals(SnapshotGenerator.PRIORITY_NONE, generator.getPriority(Function.class, new BigQueryDatabase()));
            assertEquals(SnapshotGenerator.PRIORITY_NONE, generator.getPriority(StoredProcedure.class, new BigQueryDatabase()));
            found++;
        }
        // The count also proves the loop ran; with no registered generator, the asserts inside
        // would pass without checking anything.
        assertEquals(2, found);
    }
}
