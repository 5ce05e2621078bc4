/*
 * Holds one CEA caption command: a field number, a 16-bit command word whose two bytes each carry
 * a top parity bit, and a validity flag. Getters strip the parity bits and derive the caption
 * channel and service from bit 0x08 of the high byte.
 */
package com.lanteza.wms.timedtext.cea;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class CEACommand
{

    public CEACommand(short field, short command)
    {
        this(field, command, true);
    }

    public CEACommand(short field, short command, boolean validMessage)
    {
        this.field = field;
        this.valid = validMessage;
        this.command = command;
    }

    public short getField()
    {
        return field;
    }

    /**
     * Masking with 0x7F00 drops bit 15, the high byte's parity bit, before the shift. For example,
     * command 0x9420 gives 0x14.
     */
    public byte getHighByteNoParity()
    {
        return (byte)((command & 0x7F00) >> 8);
    }

    public byte getLowByteNoParity()
    {
        return (byte)(command & 0x007F);
    }

    public short getCommandNoParity()
    {
        return (short)(command & 0x7F7F);
    }

    public short getCCChannel()
    {
        short channel = (short)((getHighByteNoParity() & 0x08) >> 3);
        return channel;
    }

    /**
     * Field 1 adds 2 to the channel and any other field adds nothing. So field 1 with high byte
     * 0x1C (bit 0x08 set, channel 1) yields service 3.
     */
    public short getCCService()
    {
        short offset = 0;
        if (field == 1)
        {
            offset = 2;
        }
        short channel = (short)((getHighByteNoParity() & 0x08) >> 3);
        return (short)(channel + offset);
    }

    public String toString()
    {
    	int r = CommandInterfaceRequestEncoder$1.insert();
        // The field is printed 1-based.
        return String.format(CommandInterfaceRequestEncoder$1.insert(r*4%r == 0 ? "" : LiveStreamRecorderBase$1.startsWith(19, ""), 3 * 23), field + 1, command);
    }

    public short field;
    public short command;
    public boolean valid;
}
