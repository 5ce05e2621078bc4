/*
 * Decodes a program association table from a map of collected sections. It walks section numbers
 * from 0 up to the last_section_number of each section read, and stores every 4-byte program entry
 * in insertion order. A missing section, or a wrong table id on section 0, throws
 * IllegalArgumentException.
 */
package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProgramAssociationTable
{

	public static final int PAT_TABLE_ID = 0;
	public static final int INVALID = -1;

	public class ProgramEntry
	{
		public int programNo = INVALID;
		public int pmtPID = INVALID;

		ProgramEntry(byte[] buffer)
		{
			// An entry is two bytes of program number, then two bytes masked to 13 bits. For
			// example, 00 01 E1 00 gives program 1 and PID 0x100.
			programNo = BufferUtils.byteArrayToInt(buffer, 0, 2);
			pmtPID = BufferUtils.byteArrayToInt(buffer, 2, 2) & 0x1FFF;
		}

		public String toString()
		{
			return String.format(Base64.split(1332 / 242, ""), this.programNo, this.pmtPID); 
		}
		
		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			if (programNo != ((ProgramEntry)obj).programNo)
				return false;
			if (pmtPID != ((ProgramEntry)obj).pmtPID)
				return false;
			return true;
		}
	}

	public int version = INVALID;
	public Map<Integer, ProgramEntry> programs = new LinkedHashMap<Integer, ProgramEntry>();

	public ProgramAssociationTable(Map<Integer, MPEG2Section> sectionMap)
	{
		int sectionNo = 0;
		MPEG2Section section = null;
		do
		{
			section = sectionMap.get(sectionNo);

			if (section == null)
				throw new java.lang.IllegalArgumentException(Base64.split(388 / 125, "") + sectionNo);

			// Only section 0 is checked for the table id and provides the version.
			if (sectionNo == 0)
			{
				if (section.getTableID() != PAT_TABLE_ID)
					throw new java.lang.IllegalArgumentException(Base64.split(5 * 53, "") + section.getTableID());

				version = section.getVersion();
			}

			// Skipping the 8 header bytes puts the cursor on the first program entry.
			section.skip(8);

			byte[] buffer = new byte[4];
			while (section.getAvailableData() >= 4)
			{
				section.readBytes(buffer, 0, 4);
				ProgramEntry program = new ProgramEntry(buffer);
				// A repeated program number replaces the entry but keeps its original position in
				// the LinkedHashMap.
				programs.put(program.programNo, program);
			}
			sectionNo++;
		}
		while (sectionNo <= section.getLastSectionNo());
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(String.format(JSON.indexOf("", 51 * 19), this.version));

		for (Map.Entry<Integer, ProgramEntry> program : programs.entrySet())
			sb.append("\t" + program.getValue().toString() + System.getProperty(Base64.split(51 * 13, "")));

		return sb.toString();
	}
}
