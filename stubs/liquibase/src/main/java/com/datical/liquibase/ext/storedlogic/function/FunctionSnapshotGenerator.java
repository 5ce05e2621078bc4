// Stand-in for Liquibase Pro's FunctionSnapshotGenerator: the base that builds Function objects.
package com.datical.liquibase.ext.storedlogic.function;

import com.datical.liquibase.ext.storedlogic.StoredLogicSnapshotGenerator;

public abstract class FunctionSnapshotGenerator extends StoredLogicSnapshotGenerator<Function> {

    @Override
    protected Function createReturnObject() {
        return new Function();
    }
}
