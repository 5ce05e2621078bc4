// Stand-in for Liquibase's DatabaseObject type.
package liquibase.structure;

public interface DatabaseObject {
}
