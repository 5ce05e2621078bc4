/*
 * Options adds an option by writing the given Option, or the opt and description strings, then
 * itself to the shared AbstractLibrary.instance field. It then calls doItAll and returns the field
 * cast to Options, so chained addOption calls go on with whatever Options object doItAll leaves
 * there.
 */
package org.apache.commons.cli;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Options implements Serializable {
    public Options() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * hasArg is a boolean and is not recorded.
     */
    public Options addOption( String opt, boolean hasArg, String description ) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.libraryPointsTo = description;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (Options) instance.libraryPointsTo;
    }

    public Options addOption( Option option ) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = option;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (Options) instance.libraryPointsTo;
    }

}
