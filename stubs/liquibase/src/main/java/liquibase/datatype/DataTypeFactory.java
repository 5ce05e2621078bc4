// Stand-in for Liquibase's DataTypeFactory: gives the data type that renders a value as SQL.
package liquibase.datatype;

import liquibase.database.Database;

public class DataTypeFactory {

    private static final DataTypeFactory INSTANCE = new DataTypeFactory();

    public static DataTypeFactory getInstance() {
        return INSTANCE;
    }

    public LiquibaseDataType fromObject(Object object, Database database) {
        return new LiquibaseDataType();
    }
}
