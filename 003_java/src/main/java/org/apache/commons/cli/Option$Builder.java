/*
 * Option$Builder supports chained calls. desc and longOpt write their String argument and then
 * this to the shared field, while hasArg writes only this and drops its boolean. Each of the three
 * returns whatever the field holds after doItAll, cast to Option$Builder, rather than returning
 * this directly. build returns the field cast to Option, so a chain only goes on if doItAll leaves
 * objects of the right types there.
 */
package org.apache.commons.cli;

import averroes.AbstractLibrary;

public final class Option$Builder {

        public Option$Builder desc(String description) {
            AbstractLibrary instance = AbstractLibrary.instance;
            instance.libraryPointsTo = description;
            instance.libraryPointsTo = this;
            instance.doItAll();
            return (Option$Builder) instance.libraryPointsTo;
        }

        public Option$Builder longOpt(String longOpt) {
            AbstractLibrary instance = AbstractLibrary.instance;
            instance.libraryPointsTo = longOpt;
            instance.libraryPointsTo = this;
            instance.doItAll();
            return (Option$Builder) instance.libraryPointsTo;
        }

        public Option$Builder hasArg(boolean hasArg) {
            AbstractLibrary instance = AbstractLibrary.instance;
            instance.libraryPointsTo = this;
            instance.doItAll();
            return (Option$Builder) instance.libraryPointsTo;
        }

        /**
         * If the field still holds this builder when it is read, the cast to Option throws
         * ClassCastException.
         */
        public Option build() {
            AbstractLibrary instance = AbstractLibrary.instance;
            instance.libraryPointsTo = this;
            instance.doItAll();
            return (Option) instance.libraryPointsTo;
        }

        public Option$Builder() {
            AbstractLibrary instance = AbstractLibrary.instance;
            instance.libraryPointsTo = this;
            instance.doItAll();
        }
    }
