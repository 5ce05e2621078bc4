// Stand-in for Liquibase's StoredProcedure.
package liquibase.structure.core;

public class StoredProcedure extends StoredDatabaseLogic<StoredProcedure> {
}
