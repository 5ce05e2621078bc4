// Stand-in for Liquibase's DatabaseException.
package liquibase.exception;

public class DatabaseException extends Exception {

    public DatabaseException(String message) {
        super(message);
    }
}
