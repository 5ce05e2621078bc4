/*
 * Holds a CEA-708 pen position as a row and a column. The constructor reads them from two
 * parameter bytes, keeping the low 4 bits of the first and the low 6 bits of the second. The
 * Builder sets them directly, with 0 as the default for both. getCommandBytes writes a 0x92 code
 * byte followed by the row and the column.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Objects;

public class PenLocation implements CEA708Command {

    public static final PenLocation DEFAULT = new PenLocation.Builder().build();

    private final int row;
    private final int column;

    /**
     * Takes the two parameter bytes without the code byte. On null or any other length it logs a
     * warning and throws IllegalArgumentException with a helper-built message.
     */
    public PenLocation(byte[] command) {
        if (command == null || command.length != 2) {
            WMSLogger logger = WMSLoggerFactory.getLogger(PenLocation.class);
            int key = CommandInterfaceRequestEncoder$1.insert();
            logger.warn(CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? ""
                    : CommandInterfaceRequestEncoder$1.insert("", 11), 25 + 5));
            int key1 = CommandInterfaceRequestEncoder$1.insert();
            String s = key1 * 5 % key1 == 0 ? ""
                    : CommandInterfaceRequestEncoder$1.insert("", 68);
            throw new IllegalArgumentException(CommandInterfaceRequestEncoder$1.insert(s, -7 - -43));
        }

        // Row range is 0-15 and column range is 0-63; for example, bytes 0xF3 and 0x7F give row 3
        // and column 63.
        row = command[0] & 0x0f; // last 4 bits
        column = command[1] & 0x3f; // last 6 bits
    }

    /**
     * Used only by the Builder, and it stores the values without any range check.
     */
    private PenLocation(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return column;
    }

    /**
     * Two locations are equal when both row and column match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PenLocation)) return false;
        final PenLocation that = (PenLocation) o;
        return row == that.row &&
                column == that.column;
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(row, column);
    }

    /**
     * Each label string comes from a helper call, and the labels are placed before the row and the
     * column; the text ends with '}'.
     */
    @Override
    public String toString() {
        int key = CommandInterfaceRequestEncoder$1.insert();
        String s = CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0
                ? LiveStreamRecorderBase$1.startsWith(70, "") : "", 122 + 60);
        int key1 = CommandInterfaceRequestEncoder$1.insert();
        String s1 = CommandInterfaceRequestEncoder$1.insert(key1 * 5 % key1 != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 5) : "",
                17 * 29);
        return s + row +
                s1 + column +
                '}';
    }

    /**
     * The row and column are cast without masking, and the cast keeps only their low 8 bits, so
     * 300 would be written as 44.
     */
    @Override
    public byte[] getCommandBytes() {
        return new byte[] {(byte)0x92, (byte)row, (byte)column};
    }

    /**
     * Three bytes: the 0x92 code byte plus row and column.
     */
    @Override
    public int getCommandSize() {
        return 3;
    }

    /**
     * Starts at row 0 and column 0, which is what DEFAULT holds.
     */
    public static class Builder {
        private int row = 0;
        private int column = 0;

        public Builder withRow(int row) {
            this.row = row;
            return this;
        }

        public Builder withColumn(int column) {
            this.column = column;
            return this;
        }

        public PenLocation build() {
            return new PenLocation(row, column);
        }
    }

}
