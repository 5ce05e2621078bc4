// Stand-in for the database class of Liquibase's BigQuery database extension.
package liquibase.ext.bigquery.database;

import liquibase.database.AbstractJdbcDatabase;

public class BigQueryDatabase extends AbstractJdbcDatabase {
}
