/*
 * CommandLine answers option queries by writing the option name and then itself to the shared
 * AbstractLibrary.instance field, calling doItAll, and reading that field back for String and List
 * results. Both hasOption overloads return true for any argument, so every option appears present
 * whatever doItAll does.
 */
package org.apache.commons.cli;

import averroes.AbstractLibrary;

import java.io.Serializable;
import java.util.List;

public class CommandLine implements Serializable{
    public CommandLine() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public boolean hasOption(String opt) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return true;
    }

    /**
     * The char is not written to the shared field; only this is.
     */
    public boolean hasOption(char opt) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return true;
    }

    public String getOptionValue(String opt) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    /**
     * defaultValue is recorded but not returned directly. The result is whatever the field holds
     * after doItAll, so it can differ from defaultValue, and anything there other than a String or
     * null throws ClassCastException.
     */
    public String getOptionValue(String opt, String defaultValue) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.libraryPointsTo = defaultValue;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    public List getArgList() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (List) instance.libraryPointsTo;
    }
}
