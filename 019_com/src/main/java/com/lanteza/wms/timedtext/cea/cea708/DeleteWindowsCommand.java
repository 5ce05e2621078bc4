/*
 * Builds the delete-windows command: opcode 0x8C followed by one mask byte whose bits select the
 * windows to delete.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class DeleteWindowsCommand implements CEA708Command {
    private final byte windowMask;

    public DeleteWindowsCommand(byte windowMask) {
        this.windowMask = windowMask;
    }

    @Override
    public byte[] getCommandBytes() {
        return new byte[]{(byte) 0x8C, windowMask};
    }

    @Override
    public int getCommandSize() {
        return 2;
    }

    @Override
    public String toString() {
        // The mask is shown as unsigned, so 0x85 prints as 133 rather than -123.
        String binaryConversion = Integer.toBinaryString(windowMask & 0xFF);
        int insert = CommandInterfaceRequestEncoder$1.insert();
        // The binary digits are parsed back as a decimal Integer for display; for example mask 5
        // gives "101", shown as the number 101.
        return String.format(CommandInterfaceRequestEncoder$1.insert(insert * 3 % insert == 0
                        ? "" : LiveStreamRecorderBase$1.startsWith(65, ""), 6 - 15),
                windowMask & 0xFF, Integer.valueOf(binaryConversion));
    }
}
