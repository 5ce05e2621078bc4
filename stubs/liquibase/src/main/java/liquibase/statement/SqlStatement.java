// Stand-in for Liquibase's SqlStatement marker type.
package liquibase.statement;

public interface SqlStatement {
}
