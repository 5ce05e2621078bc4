// Stand-in for Liquibase's ExecutorService: keeps one executor per name and database, set by the host.
package liquibase.executor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import liquibase.database.Database;

public class ExecutorService {

    private final Map<List<Object>, Executor> executors = new HashMap<>();

    public synchronized Executor getExecutor(String name, Database database) {
        Executor executor = executors.get(List.of(name, database));
        if (executor == null) {
            throw new IllegalStateException("No " + name + " executor for " + database);
        }
        return executor;
    }

    public synchronized void setExecutor(String name, Database database, Executor executor) {
        executors.put(List.of(name, database), executor);
    }
}
