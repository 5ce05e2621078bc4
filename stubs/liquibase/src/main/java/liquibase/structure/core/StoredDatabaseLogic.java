// Stand-in for Liquibase's StoredDatabaseLogic: a stored routine with schema, name and body, set fluently.
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

/**
 * Stores schema, name and body in fields, where Liquibase keeps them as named attributes.
 */
public abstract class StoredDatabaseLogic<T extends StoredDatabaseLogic<T>> implements DatabaseObject {

    private Schema schema;
    private String name;
    private String body;

    public Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("unchecked")
    public T setSchema(Schema schema) {
        this.schema = schema;
        return (T) this;
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public T setName(String name) {
        this.name = name;
        return (T) this;
    }

    public String getBody() {
        return body;
    }

    @SuppressWarnings("unchecked")
    public T setBody(String body) {
        this.body = body;
        return (T) this;
    }
}
