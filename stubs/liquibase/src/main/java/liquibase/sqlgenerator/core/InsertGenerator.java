// Stand-in for Liquibase's core InsertGenerator: supports every insert and renders each value through its data type.
package liquibase.sqlgenerator.core;

import liquibase.database.Database;
import liquibase.datatype.DataTypeFactory;
import liquibase.sqlgenerator.SqlGenerator;
import liquibase.statement.core.InsertStatement;

public class InsertGenerator implements SqlGenerator<InsertStatement> {

    @Override
    public int getPriority() {
        return PRIORITY_DEFAULT;
    }

    @Override
    public boolean supports(InsertStatement statement, Database database) {
        return true;
    }

    public void appendValue(StringBuilder sql, Database database, Object newValue) {
        sql.append(DataTypeFactory.getInstance().fromObject(newValue, database).objectToSql(newValue, database));
    }
}
