// Stand-in for Liquibase Pro's StoredProcedureSnapshotGenerator: the base that builds StoredProcedure objects.
package com.datical.liquibase.ext.storedlogic.storedproc;

import com.datical.liquibase.ext.storedlogic.StoredLogicSnapshotGenerator;

import liquibase.structure.core.StoredProcedure;

public abstract class StoredProcedureSnapshotGenerator extends StoredLogicSnapshotGenerator<StoredProcedure> {

    @Override
    protected StoredProcedure createReturnObject() {
        return new StoredProcedure();
    }
}
