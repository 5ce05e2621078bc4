/*
 * Each of Option's four constructors writes its String arguments and then the new object to the
 * shared AbstractLibrary.instance field and calls doItAll; none stores opt, longOpt, description
 * or hasArg in a field of Option. builder(opt) is static, so it records only opt, and it returns
 * the field after doItAll cast to Option$Builder.
 */
package org.apache.commons.cli;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Option implements Cloneable, Serializable{
    public Option(String opt, String description) throws IllegalArgumentException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.libraryPointsTo = description;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * hasArg is a boolean and is not recorded, so this constructor passes the same objects to the
     * field as Option(opt, description).
     */
    public Option(String opt, boolean hasArg, String description) throws IllegalArgumentException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.libraryPointsTo = description;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public Option(String opt, String longOpt, boolean hasArg, String description) throws IllegalArgumentException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.libraryPointsTo = longOpt;
        instance.libraryPointsTo = description;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * With no this to record, the field holds opt when doItAll runs, unlike in the constructors
     * above.
     */
    public static Option$Builder builder(String opt) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = opt;
        instance.doItAll();
        return (Option$Builder) instance.libraryPointsTo;
    }

    public Option() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
