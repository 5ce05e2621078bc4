/*
 * Decodes an MPEG-2 descriptor body carrying AAC audio settings from a ByteBuffer into public
 * fields, and prints a short profile summary. decodeDescriptorData always reads one profile/level
 * byte, then an optional flags byte whose bits decide which further fields follow, read in a fixed
 * order: channel/service word, main id, asvc byte, then component name. toString combines the tag
 * with the name chosen by profileName.
 */
package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;

import java.nio.ByteBuffer;

public class AACDescriptor extends Descriptor
{
	public boolean hasExtendedData = false;

	public int     profile; // (4 bits)
	public int     level;   // (4 bits)
                
	public boolean channelServiceFlag;
	public boolean mainIdFlag;
	public boolean ascvFlag;
	public boolean languageFlag;
	public boolean componentNameFlag;
	public boolean aacExtensionFlag;
	public boolean mixInfoExists;
	
	public int     channelConfig; // (5 bits)
	public int     aacServiceType; // (4 bits)
                
	public boolean  receiverMixRequired;
                
	public int      mainId; // (3 bits)
                
                
	public int      asvc;
                
	public char componentNameTextChars[];        
                
	public byte language[];
                
	public byte aacExtensionDataConfig[];
	
	public static final int PROFILE_LC_ADTS = 0;
	public static final int PROFILE_HE_ADTS = 1;
	public static final int PROFILE_HE_V2   = 2;

	public AACDescriptor()
	{
		// Length 1 matches a body of only the profile/level byte, with no flags byte.
		tag = 0xEA;
		length = 1;
	}
	
	public AACDescriptor(ByteBuffer data)
	{
		super(data);
	}

	public void decodeDescriptorData(ByteBuffer data) {		
		int firstByte = data.get();

		// Profile is the low nibble and level the high nibble: a first byte of 0x21 gives profile
		// 1 (PROFILE_HE_ADTS) and level 2.
		profile = firstByte & 0x0F;    
		level = (firstByte & 0xF0) >> 4;
		
		// A one-byte body stops here, leaving every flag false and every optional field at its
		// default.
		if(data.hasRemaining())
		{
			int flags1 = data.get();
			
			// Flags use bits 0x01 through 0x40; bit 0x80 is not read.
			channelServiceFlag = (flags1 & 0x01) == 0x01;
			mainIdFlag = (flags1 & 0x02) == 0x02;
			ascvFlag = (flags1 & 0x04) == 0x04;
			languageFlag = (flags1 & 0x08) == 0x08;
			componentNameFlag = (flags1 & 0x10) == 0x10;
			aacExtensionFlag = (flags1 & 0x20) == 0x20;
			mixInfoExists = (flags1 & 0x40) == 0x40;
			
			if (channelServiceFlag) {
				// Two bytes are split into bits 0-4, 5-8 and 9: the word 0x0265 gives
				// channelConfig 5, aacServiceType 3 and receiverMixRequired true.
				int word = data.getShort();
				channelConfig = word & 0x1F;
				aacServiceType = (word & 0x1E0) >> 5;
				receiverMixRequired = (word & 0x200) == 0x200;
			}
			if (mainIdFlag) {
				int res = data.get();
				// Only the top three bits are kept, so 0xA0 gives mainId 5.
				mainId = (res & 0xE0) >> 5;
			}
			
			if (ascvFlag) {
				asvc = data.get();
			}

			if (componentNameFlag) {
				// The count byte gives the number of characters, each read with getChar as two
				// bytes in the buffer's byte order.
				int textLength = data.get();
                componentNameTextChars = new char[textLength];
                for(int t=0;t<textLength;t++)
                {
                	componentNameTextChars[t] = data.getChar();
                }
                		
			}
		}		
		
	}

	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		// Header line holding the short class name and tag, ended by a value read from the system
		// properties.
		builder.append(String.format(Base64.insert(-65 - 6, ""), getShortClassName(), tag)+System.getProperty(JSON.equals("", 54 + 96)));

		builder.append(profileName()+System.getProperty(Base64.insert(52 - -31, "")));

		return builder.toString();
	}

	private final String profileName() {
		// Known profile constants map to fixed names; any other value gets a prefix followed by
		// the number itself.
		switch (profile) {
			case PROFILE_LC_ADTS:
				return Base64.insert(74 + 64, "");

			case PROFILE_HE_ADTS:
				return JSON.equals("", 37 * 39);

			case PROFILE_HE_V2:
				return JSON.equals("", 358/77);

			default:
				return Base64.insert(-9 - 34, "")+profile;
		}
	}
}
