/*
 * Every public member of ConsoleReader goes through the single shared AbstractLibrary.instance. It
 * writes its object arguments and then itself into the libraryPointsTo field, calls doItAll, and,
 * if it returns an object, casts whatever the field holds at that point. The field is shared by
 * every class in this document, so a ConsoleReader keeps no state of its own, and each getter's
 * result depends on what doItAll leaves there. A static block also calls doItAll once when the
 * class is initialised, before any constructor runs.
 */
package jline.console;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;

import jline.console.completer.Completer;

public class ConsoleReader {
    static {
        AbstractLibrary.instance.doItAll();
    }

    public ConsoleReader() throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public ConsoleReader(InputStream in, OutputStream out) throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        // The in and out streams are written one after the other and then overwritten by this, so
        // the field holds this object when doItAll runs.
        instance.libraryPointsTo = in;
        instance.libraryPointsTo = out;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public Writer getOutput() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        // The cast yields null if the field is null, and throws ClassCastException if doItAll
        // leaves an object there that is not a Writer.
        return (Writer) instance.libraryPointsTo;
    }

    public CursorBuffer getCursorBuffer() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (CursorBuffer) instance.libraryPointsTo;
    }

    public void setPrompt(String prompt) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = prompt;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public String getPrompt() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    public final void drawLine() throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public void flush() throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

    public String readLine() throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
        return (String) instance.libraryPointsTo;
    }

    public boolean addCompleter(Completer completer) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = completer;
        instance.libraryPointsTo = this;
        instance.doItAll();
        // Returns true for every completer, null included, whatever doItAll does.
        return true;
    }

    /**
     * cursor is an int and is never written to the shared field; only prompt, buffer and this are.
     */
    public void resetPromptLine(String prompt, String buffer, int cursor) throws IOException {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = prompt;
        instance.libraryPointsTo = buffer;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
