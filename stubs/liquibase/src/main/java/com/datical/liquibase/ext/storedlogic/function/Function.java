// Stand-in for Liquibase Pro's Function: a stored routine that also carries its function name.
package com.datical.liquibase.ext.storedlogic.function;

import liquibase.structure.core.StoredDatabaseLogic;

public class Function extends StoredDatabaseLogic<Function> {

    private String functionName;

    public String getFunctionName() {
        return functionName;
    }

    public Function setFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }
}
