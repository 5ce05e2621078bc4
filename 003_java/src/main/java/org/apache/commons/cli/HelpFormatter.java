/*
 * HelpFormatter reports width, left padding and description padding as 1 each, independent of any
 * printHelp call. Its printHelp overloads write their object arguments and then itself to the
 * shared AbstractLibrary.instance field before calling doItAll. The code in this class writes
 * nothing to the given PrintWriter itself.
 */
package org.apache.commons.cli;

import averroes.AbstractLibrary;

import java.io.PrintWriter;

public class HelpFormatter {
    public HelpFormatter() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public int getWidth() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return 1;
    }

    public int getLeftPadding() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return 1;
    }

    public int getDescPadding() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return 1;
    }

    public void printHelp( String cmdLineSyntax, Options options ) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = cmdLineSyntax;
        instance.libraryPointsTo = options;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    /**
     * width, leftPad and descPad are ints and are not recorded. pw, cmdLineSyntax, header, options
     * and footer are written in that order and then overwritten by this before doItAll runs.
     */
    public void printHelp( PrintWriter pw, int width, String cmdLineSyntax, String header, Options options, int leftPad, int descPad, String footer ) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = pw;
        instance.libraryPointsTo = cmdLineSyntax;
        instance.libraryPointsTo = header;
        instance.libraryPointsTo = options;
        instance.libraryPointsTo = footer;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
