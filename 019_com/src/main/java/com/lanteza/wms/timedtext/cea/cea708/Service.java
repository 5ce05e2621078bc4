/*
 * Gathers decoded caption commands for one service number. It keeps a map of windows by id and a
 * current window that receives characters and pen and window settings. Raw bytes collect through
 * addData while characters go into the current window. endOfText turns that window's text and the
 * collected bytes into a TimedTextEntry, appends it to the shared entries list and clears the
 * bytes. Window commands take an 8-bit mask whose bit i selects window id i, and setTiming should
 * run before endOfText so entries get the intended time.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class Service {

    private static final Class<Service> serviceClass = Service.class;
    private static final String serviceSimpleName = serviceClass.getSimpleName();
    /**
     * Raw bytes received since the last emitted entry, copied into that entry by toByteArray and
     * then cleared.
     */
    private final List<Byte> data = new ArrayList<>();
    /**
     * Keyed by window id, and the bitmask commands below only look at ids 0 to 7.
     */
    private final Map<Integer, Window> windows = new ConcurrentHashMap<>();
    private final String language;
    private final int serviceNumber;
    /**
     * Supplied by the caller and shared with it, and additions lock on the list itself so other
     * code holding the same lock sees whole updates.
     */
    private final List<TimedTextEntry> entries;
    private final String context;
    private final boolean debugLog;
    /**
     * Stays null until defineWindow runs or setCurrentWindow finds a defined id, and while it is
     * null characters and pen or window settings are silently dropped.
     */
    private Window currentWindow;
    /**
     * Set by setTiming and moved forward to currentTime each time an entry is added, so the debug
     * log shows the span since the previous entry.
     */
    private long startTime;
    private long currentTime;

    /**
     * The serviceNumber argument is unboxed into an int field, so passing null throws a
     * NullPointerException.
     */
    public Service( final String language,  final Integer serviceNumber,
                    final List<TimedTextEntry> entries,  final String context,
                    final boolean debugLog) {
        this.language = language;
        this.serviceNumber = serviceNumber;
        this.entries = entries;
        this.context = context;
        this.debugLog = debugLog;
    }

    public void setTiming(long trackStartTime, long usageTime) {
        this.startTime = trackStartTime;
        this.currentTime = usageTime;
    }

    public int getServiceNumber() {
        return serviceNumber;
    }

    public String getContext() {
        return context;
    }

    public String getLanguage() {
        return language;
    }

    public void addData( byte data) {
        this.data.add( data);
    }

    /**
     * A character that arrives before any window is current is lost rather than buffered.
     */
    public void addCharacter( char character) {
        if( currentWindow == null) {
            return;
        }
        currentWindow.addCharacter( character);
    }

    /**
     * Emits the text gathered in the current window as one entry. Taking and clearing the window
     * text means each character ends up in at most one entry.
     */
    public void endOfText() {
        if( currentWindow == null) {
            return;
        }
        //write entry and reset
        long start = currentTime;
        // Start and end are both currentTime, so every entry has zero length, and startTime only
        // appears in the log.
        long end = currentTime;
        String text = currentWindow.getAndClearText();
        if( debugLog) {
            int seed = CommandInterfaceRequestEncoder$1.insert();
            WMSLoggerFactory.getLogger( serviceClass).info(
                    String.format( CommandInterfaceRequestEncoder$1.insert( seed * 2 % seed == 0
                            ? ""
                            : CommandInterfaceRequestEncoder$1.insert( "", 66), 941 / 197),
                            serviceSimpleName, context, startTime, currentTime, serviceNumber, text.replaceAll( "\n", "")));
        }
        // toByteArray must run before data.clear(), otherwise the entry would lose the bytes that
        // produced its text.
        TimedTextEntry entry = new TimedTextEntry( start, end, text, TimedTextEntry.BinaryType.CEA708, toByteArray());
        data.clear();
        entry.setLanguage( language);
        entry.setServiceId( serviceNumber);
        addEntry( entry);
    }

    /**
     * Locks on the shared list so adds from this service do not interleave with other holders of
     * that lock.
     */
    private final void addEntry( TimedTextEntry entry) {
        synchronized( entries) {
            entries.add( entry);
        }
        startTime = currentTime;
    }

    /**
     * Carriage return, backspace, horizontal carriage return and form feed are accepted but change
     * nothing.
     */
    public void carriageReturn() { }

    public void backSpace() { }

    public void horizontalCarriageReturn() { }

    public void formFeed() { }

    /**
     * Returns null instead of an empty array when no bytes are pending, so such entries carry null
     * binary data.
     */
    private final byte[] toByteArray() {
        if(data.isEmpty()) {
            return null;
        }
        byte[] outputData = new byte[data.size()];
        for(int i=0; i<data.size(); i++) {
            outputData[i] = data.get(i);
        }
        return outputData;
    }

    /**
     * Returns 0 when no window is current, the same value a defined window with id 0 returns.
     */
    public int getCurrentWindowId() {
        return currentWindow != null ? currentWindow.getId() : 0;
    }

    /**
     * An undefined id makes currentWindow null, and later characters are then dropped until a
     * defined window is selected.
     */
    public void setCurrentWindow( int windowId) {
        currentWindow = windows.get( windowId);
    }

    /**
     * Creates the window on first use or re-parameterises an existing one, and either way makes it
     * current.
     */
    public void defineWindow( final int windowId, final byte[] params) {
         // computeIfAbsent returns a window in both cases, so this flag, set only inside the
         // lambda, tells whether a new one was made.
         AtomicBoolean wasCreated = new AtomicBoolean( false);
        Window  window = windows.computeIfAbsent( windowId, w -> {
            wasCreated.set( true);
            return new Window( windowId, params);
        });
        if( wasCreated.get()) {
            // a new window starts at the default pen location
            window.setPenLocation( PenLocation.DEFAULT);
        } else {
            // update with new params
            window.setParams( params);
        }
        currentWindow = window;
        if( debugLog) {
            int seed = LiveStreamRecorderBase$1.startsWith();
            WMSLoggerFactory.getLogger( serviceClass).info(
                    String.format( LiveStreamRecorderBase$1.startsWith( 68 + 89,
                            seed * 3 % seed == 0 ? ""
                            : LiveStreamRecorderBase$1.startsWith( 114, "")),
                            serviceSimpleName, context, serviceNumber, window));
        }
    }

    /**
     * Delay, cancel-delay and reset commands are accepted but have no effect on state.
     */
    public void delay( byte delay) {
    }

    public void cancelDelay() {
    }

    public void reset() {
    }

    /**
     * Replaces the current window's attributes with ones parsed from params, or does nothing
     * without a current window.
     */
    public void setWindowAttributes( byte[] params) {
        if( currentWindow == null) {
            return;
        }
        currentWindow.setWindowAttributes( new WindowAttributes( params));
        if( debugLog) {
            int seed = CommandInterfaceRequestEncoder$1.insert();
            WMSLoggerFactory.getLogger( serviceClass).info(
                    String.format( CommandInterfaceRequestEncoder$1.insert( seed * 2 % seed == 0
                            ? ""
                            : LiveStreamRecorderBase$1.startsWith( 115, ""), 500 / 94),
                            serviceSimpleName, context, serviceNumber, currentWindow.getWindowAttributes()));
        }
    }

    /**
     * Makes each selected window visible and leaves the rest alone. For example, mask 0x05 shows
     * windows 0 and 2 if they are defined, and ids that are not defined are skipped.
     */
    public void displayWindows( final byte windowMask) {
        for( int i = 0; i <= 7; i++) {
            final Window window = windows.get( i);
            if( window == null || ( windowMask & ( 1 << i)) == 0) continue; // skip windows not selected by the mask
            window.setVisible( true);
        }
    }

    /**
     * Same selection rule as displayWindows, but it hides the selected windows and leaves
     * unselected ones as they are.
     */
    public void hideWindows( final byte windowMask) {
        for( int i = 0; i <= 7; i++) {
            final Window window = windows.get( i);
            if( window == null || ( windowMask & ( 1 << i)) == 0) continue;
            window.setVisible( false);
        }
    }

    /**
     * Sets every defined window's visibility to its bit, so unselected windows are hidden too. For
     * example, 0x02 shows window 1 and hides the others. Pending text of the current window is
     * flushed whatever its bit is.
     */
    public void toggleWindows( byte windowBitmap) {
        for( int i = 0; i <= 7; i++) {
            final Window window = windows.get( i);
            if( window == null) continue;
            window.setVisible( ( windowBitmap & ( 1 << i)) != 0);
            if( window.equals( currentWindow)) {
                endOfText();
            }
        }
    }

    /**
     * Only a selected window that is also current has its text flushed and its pen moved back to
     * the default location. Other selected windows are left unchanged.
     */
    public void clearWindows( byte windowBitmap) {
        for( int i = 0; i <= 7; i++) {
            final Window window = windows.get( i);
            if( window == null || ( windowBitmap & ( 1 << i)) == 0) continue;
            if( window.equals( currentWindow)) {
                endOfText();
                window.setPenLocation( PenLocation.DEFAULT);
            }
        }
    }

    /**
     * Removes every selected id from the map, and removing an absent id just returns null. If the
     * current window is removed, currentWindow becomes null without flushing its pending text.
     */
    public void deleteWindows( byte windowBitmap) {
        for( int i = 0; i <= 7; i++) {
            if (( windowBitmap & ( 1 << i)) == 0) continue;
            Window window = windows.remove( i);
            if( window == currentWindow) {
                currentWindow = null;
            }
        }
    }

    /**
     * Parses params into new pen attributes for the current window, and nothing happens when no
     * window is current.
     */
    public void setPenAttributes( byte[] params) {
        if( currentWindow == null) {
            return;
        }
        currentWindow.setPenAttributes( new PenAttributes( params));
        if( debugLog) {
            int seed = LiveStreamRecorderBase$1.startsWith();
            WMSLoggerFactory.getLogger( serviceClass).info(
                    String.format( LiveStreamRecorderBase$1.startsWith( 633 / 208,
                            seed * 5 % seed != 0
                            ? CommandInterfaceRequestEncoder$1.insert( "", 8)
                            : ""),
                            serviceSimpleName, context, serviceNumber, currentWindow.getPenAttributes()));
        }
    }

    /**
     * Parses params into a new pen color for the current window, and nothing happens when no
     * window is current.
     */
    public void setPenColor( byte[] params) {
        if( currentWindow == null) {
            return;
        }
        currentWindow.setPenColor( new PenColor( params));
        if( debugLog) {
            int seed = LiveStreamRecorderBase$1.startsWith();
            WMSLoggerFactory.getLogger( serviceClass).info(
                    String.format( LiveStreamRecorderBase$1.startsWith( 83 + 24,
                            seed * 3 % seed == 0
                            ? ""
                            : CommandInterfaceRequestEncoder$1.insert( "", 114)),
                            serviceSimpleName, context, serviceNumber, currentWindow.getPenColor()));
        }
    }

    /**
     * Moves the current window's pen to the location parsed from params, and nothing happens
     * without a current window.
     */
    public void setPenLocation( byte[] params) {
        if( currentWindow == null) {
            return;
        }
        currentWindow.setPenLocation( new PenLocation( params));
        if( debugLog) {
            int seed = CommandInterfaceRequestEncoder$1.insert();
            WMSLoggerFactory.getLogger( serviceClass).info(
                    String.format( CommandInterfaceRequestEncoder$1.insert( seed * 4 % seed == 0
                            ? ""
                            : LiveStreamRecorderBase$1.startsWith( 23, ""), 43 * 19),
                            serviceSimpleName, context, serviceNumber, currentWindow.getPenLocation()));
        }
    }

    /**
     * Joins language, service number, entries, context, windows and both times between strings
     * returned by helper calls, and closes the result with a brace.
     */
    @Override
    public String toString() {
        int seed = LiveStreamRecorderBase$1.startsWith();
        String beforeLanguage = LiveStreamRecorderBase$1.startsWith( 115 - 53,
                seed * 5 % seed != 0 ? LiveStreamRecorderBase$1.startsWith( 85, "") : "");
        int seed1 = LiveStreamRecorderBase$1.startsWith();
        String beforeServiceNumber = LiveStreamRecorderBase$1.startsWith( 51 * 51,
                seed1 * 3 % seed1 != 0 ? CommandInterfaceRequestEncoder$1.insert( "", 70) : "");
        int seed2 = LiveStreamRecorderBase$1.startsWith();
        String beforeEntries = LiveStreamRecorderBase$1.startsWith( 45 * 21,
                seed2 * 4 % seed2 != 0 ? LiveStreamRecorderBase$1.startsWith( 110, "") : "");
        int seed3 = LiveStreamRecorderBase$1.startsWith();
        String beforeContext = LiveStreamRecorderBase$1.startsWith( 35 + 36,
                seed3 * 3 % seed3 != 0 ? LiveStreamRecorderBase$1.startsWith( 31, "") : "");
        int seed4 = LiveStreamRecorderBase$1.startsWith();
        String beforeWindows = LiveStreamRecorderBase$1.startsWith( 8 + 83,
                seed4 * 5 % seed4 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert( "", 86));
        int seed5 = LiveStreamRecorderBase$1.startsWith();
        String beforeStartTime = LiveStreamRecorderBase$1.startsWith( 53 + 37,
                seed5 * 5 % seed5 == 0 ? "" : LiveStreamRecorderBase$1.startsWith( 43, ""));
        int seed6 = LiveStreamRecorderBase$1.startsWith();
        return beforeLanguage + language + '\'' +
                beforeServiceNumber + serviceNumber +
                beforeEntries + entries +
                beforeContext + context + '\'' +
                beforeWindows + windows +
                beforeStartTime + startTime +
                LiveStreamRecorderBase$1.startsWith( 113 + 115,
                        seed6 * 3 % seed6 != 0 ? LiveStreamRecorderBase$1.startsWith( 13, "") : "") + currentTime +
                '}';
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
