/*
 * main prints what the helpers build, and the tests call insertGenerator and insertSql directly.
 * insertSql relies on insertGenerator for each value's literal, but writes the table and column
 * list itself.
 */
package com.ralvizo.ext.bigquery;

import com.datical.liquibase.ext.storedlogic.function.Function;
import com.ralvizo.ext.bigquery.datatype.RawString;

import java.util.Map;
import java.util.ServiceLoader;

import liquibase.database.Database;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.snapshot.SnapshotGenerator;
import liquibase.sqlgenerator.SqlGenerator;
import liquibase.sqlgenerator.core.InsertGenerator;
import liquibase.statement.core.InsertStatement;
import liquibase.structure.core.StoredProcedure;

/**
 * Does the host's part: finds the extension's generators through ServiceLoader, picks the insert generator of
 * highest priority for a BigQuery database, writes an INSERT with a raw and a plain string, and asks the
 * snapshot generators for their priority (none without a Pro licence).
 */
public class BigQueryInsertExample {

    public static void main(String[] args) {
        System.out.println(insertSql(new BigQueryDatabase(), new InsertStatement("ds", "notes")
                .addColumnValue("pattern", new RawString("a\\d'x"))
                .addColumnValue("label", "plain")));
        Database database = new BigQueryDatabase();
        for (SnapshotGenerator generator : ServiceLoader.load(SnapshotGenerator.class)) {
            System.out.println(generator.getClass().getName() + ": priority for functions "
                    + generator.getPriority(Function.class, database) + ", for procedures "
                    + generator.getPriority(StoredProcedure.class, database));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static InsertGenerator insertGenerator(Database database, InsertStatement statement) {
        InsertGenerator chosen = null;
        // ServiceLoader creates the generators listed in META-INF/services files on the classpath,
        // so each call gets fresh instances.
        for (SqlGenerator generator : ServiceLoader.load(SqlGenerator.class)) {
            // Only insert generators that accept this statement and database count. The strict
            // greater-than keeps the first one loaded on a tie, and null is returned when none
            // accepts.
            if (generator instanceof InsertGenerator && generator.supports(statement, database)
                    && (chosen == null || generator.getPriority() > chosen.getPriority())) {
                chosen = (InsertGenerator) generator;
            }
        }
        return chosen;
    }

    static String insertSql(Database database, InsertStatement statement) {
        InsertGenerator generator = insertGenerator(database, statement);
        // Column names come from the key set and values from the entry set of the same map, so
        // both lists follow its iteration order; the test expects insertion order.
        StringBuilder sql = new StringBuilder("INSERT INTO " + statement.getSchemaName() + "." + statement.getTableName()
                + " (" + String.join(", ", statement.getColumnValues().keySet()) + ") VALUES (");
        // The separator is empty before the first value and a comma after, so none leads or
        // trails: two columns give VALUES (x, y).
        String separator = "";
        for (Map.Entry<String, Object> column : statement.getColumnValues().entrySet()) {
            sql.append(separator);
            generator.appendValue(sql, database, column.getValue());
            separator = ", ";
        }
        return sql.append(")").toString();
    }
}
