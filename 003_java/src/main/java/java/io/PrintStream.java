package java.io;

import averroes.AbstractLibrary;

/**
 * TODO: Check all of the constructors and methods.
 */
public class PrintStream extends FilterOutputStream implements Appendable, Closeable {

    /**
     * Records out and then this in AbstractLibrary.libraryPointsTo, then calls doItAll. Each write
     * replaces the last, so this is the value held when doItAll runs. Moving the writes around
     * would change that value.
     */
    public PrintStream(OutputStream out) {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any output stream could be stored.
        instance.libraryPointsTo = out;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * Same steps as the one-argument constructor. autoFlush is not recorded.
     */
    public PrintStream(OutputStream out, boolean autoFlush) {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any output stream could be stored.
        instance.libraryPointsTo = out;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * Records out, then encoding, then this. Keep this last so that it is the value held when
     * doItAll runs.
     */
    public PrintStream(OutputStream out, boolean autoFlush, String encoding) {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any output stream could be stored.
        instance.libraryPointsTo = out;

        // We assume that any encoding could be stored.
        instance.libraryPointsTo = encoding;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * The file name is recorded in place of a stream. Nothing is opened, so this body never throws
     * FileNotFoundException.
     */
    public PrintStream(String fileName) throws FileNotFoundException {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any file name could be stored.
        instance.libraryPointsTo = fileName;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public PrintStream(String fileName, String encoding) throws FileNotFoundException {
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

    /**
     * The File object is recorded as it is. The path is not read or checked.
     */
    public PrintStream(File file) throws FileNotFoundException {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // We assume that any file could be stored.
        instance.libraryPointsTo = file;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public PrintStream(File file, String encoding) throws FileNotFoundException {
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

    /**
     * Records only this. No bytes are written or flushed here.
     */
    public void flush() {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public void print(String str) {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Store str.
        instance.libraryPointsTo = str;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public void println(String str) {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Store str.
        instance.libraryPointsTo = str;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public void println(Object x) {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Store x.
        instance.libraryPointsTo = x;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    /**
     * c is not recorded. The result is whatever doItAll leaves in libraryPointsTo. The cast throws
     * ClassCastException if that value is not an Appendable.
     */
    public Appendable append(char c) throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();

        // This method can return any library object.
        return (Appendable) instance.libraryPointsTo;
    }

    /**
     * Only csq and this are recorded. start and end are never read, so no range check happens
     * here.
     */
    public Appendable append(CharSequence csq, int start, int end) throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Store csq.
        instance.libraryPointsTo = csq;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();

        // This method can return any library object.
        return (Appendable) instance.libraryPointsTo;
    }

    public Appendable append(CharSequence csq) throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;

        // Store csq.
        instance.libraryPointsTo = csq;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();

        // This method can return any library object.
        return (Appendable) instance.libraryPointsTo;
    }

    /**
     * The no-argument form records only this.
     */
    public PrintStream() {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;

        // Make this point to this.
        instance.libraryPointsTo = this;

        instance.doItAll();
    }
}
