/*
 * Generates INSERT SQL for BigQuery, outranking the default insert generator whenever the target
 * is a BigQuery database. Values wrapped in RawString get an r prefix in front of their SQL
 * literal, and all other values use the inherited formatting.
 */
package com.ralvizo.ext.bigquery.sqlgenerator;

import com.ralvizo.ext.bigquery.datatype.RawString;

import liquibase.database.Database;
import liquibase.datatype.DataTypeFactory;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.sqlgenerator.core.InsertGenerator;
import liquibase.statement.core.InsertStatement;

public class BigQueryInsertGenerator extends InsertGenerator {

    @Override
    public int getPriority() {
        return PRIORITY_DATABASE;
    }
    @Override
    public boolean supports(InsertStatement statement, Database database) {
        return database instanceof BigQueryDatabase;
    }

    @Override
    public void appendValue(StringBuilder sql, Database database, Object newValue) {
        // The r goes directly in front of whatever the data type's objectToSql returns for the
        // unwrapped string, with no space between them.
        if (newValue instanceof RawString) {
            sql.append("r");
            String object = ((RawString) newValue).getValue();
            sql.append(DataTypeFactory.getInstance().fromObject(object, database).objectToSql(object, database));
        } else {
            super.appendValue(sql, database, newValue);
        }
    }

}
