package java.io;

import averroes.AbstractLibrary;

/**
 * TODO: Check all of the constructors and methods.
 */
public class PrintWriter extends Writer {

    /**
     * Records out and then this, in that order, before doItAll. this must be the last write.
     */
    public PrintWriter(Writer out) {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any writer could be stored.
        instance.libraryPointsTo = out;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * Same steps as PrintWriter(Writer). autoFlush is not recorded.
     */
    public PrintWriter(Writer out, boolean autoFlush) {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any writer could be stored.
        instance.libraryPointsTo = out;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * An OutputStream is recorded in the same field as a Writer would be.
     */
    public PrintWriter(OutputStream out) {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any output stream could be stored.
        instance.libraryPointsTo = out;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public PrintWriter(OutputStream out, boolean autoFlush) {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any output stream could be stored.
        instance.libraryPointsTo = out;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public PrintWriter(String fileName) throws FileNotFoundException {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any file name could be stored.
        instance.libraryPointsTo = fileName;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * Records fileName, encoding and this, in that order. Nothing is opened, so
     * FileNotFoundException is never thrown from this body.
     */
    public PrintWriter(String fileName, String encoding) throws FileNotFoundException {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any file name could be stored.
        instance.libraryPointsTo = fileName;

        // We assume that any encoding could be stored.
        instance.libraryPointsTo = encoding;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public PrintWriter(File file) throws FileNotFoundException {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any file could be stored.
        instance.libraryPointsTo = file;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public PrintWriter(File file, String encoding) throws FileNotFoundException {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any file could be stored.
        instance.libraryPointsTo = file;

        // We assume that any encoding could be stored.
        instance.libraryPointsTo = encoding;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public void flush() {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * Records this just like flush. No open or closed state is kept, so repeated calls repeat the
     * same steps.
     */
    public void close() {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * Only the array reference is recorded. off and len are never read, so out-of-range values
     * raise no exception here.
     */
    public void write(char[] cbuf, int off, int len) {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Store cbuf[] into this.
        instance.libraryPointsTo = cbuf;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * Records only this.
     */
    public PrintWriter() {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

}
