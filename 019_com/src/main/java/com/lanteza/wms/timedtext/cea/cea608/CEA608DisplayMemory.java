/*
 * Keeps a grid of caption rows and a cursor for one caption field, and applies character drawing,
 * cursor moves, carriage returns, tabs and backspaces to it, reporting malformed input to the
 * converter as parser errors or warnings. Each operation checks the cursor against the grid,
 * creates a CEA608DisplayRow the first time a row is touched, and hands the per-column work to
 * that row. It then copies the row's resulting column back into its own cursor. The min and max
 * row and column fields record the span of cursor positions reached by draws and backspaces since
 * the last clearDisplay. getCaption joins every row that holds characters with newlines.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class CEA608DisplayMemory
{
	// "screenshot" of the content in the current Caption Buffer
	
	private static final int DEFAULT_ROW_COUNT = 8 + 8;
	/**
	 * Package-visible because CEA608DisplayRow also uses it as its default column count.
	 */
	static final int DEFAULT_COLUMNS = 32;

	public int currentRow = 0;
	private int currentColumn = 0;
	public CEA608DisplayRow[] rows = null;
	private short field = 0;
	private int rowCount = DEFAULT_ROW_COUNT;
	/**
	 * A value of -1 means no draw or backspace has happened since the last clear, and updateBounds
	 * treats it as unset.
	 */
	private int minRow = -1;
	private int maxRow = -1;

	private int minColumn = -1;
	private int maxColumn = -1;
	private int columns = DEFAULT_COLUMNS;
	
	/**
	 * Receives every message passed to logParseWarning and logParseError.
	 */
	private CEA608ToTimedTextSingleFieldConverter converter = null;

	public CEA608DisplayMemory(short field, CEA608ToTimedTextSingleFieldConverter converter)
	{
		this.field = field;
		this.converter = converter;
		rowCount = DEFAULT_ROW_COUNT;
		columns = DEFAULT_COLUMNS;
		// Every slot starts as null, and a row object is created only when the cursor first lands
		// on it.
		rows = new CEA608DisplayRow[rowCount];
		// Empties the rows and resets the bounds, but leaves currentRow and currentColumn
		// unchanged.
		clearDisplay();
	}
	
	/**
	 * Clears the currently active display memory.
	 */
	public void clearDisplay()
	{
		try
		{
			// Existing row objects are emptied rather than dropped, so slots that were already
			// created stay non-null.
			clearRows();
			minRow = -1;
			maxRow = -1;
			minColumn = -1;
			maxColumn = -1;
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}
	
	private final void clearRows()
	{
		if (rows != null)
		{
			// clear each row in turn
			for (int i = 0; i < rows.length; i++)
			{
				clearRow(i);
			}
		}
	}

	public void clearRow(int row)
	{
		// The index must lie within the rows array. A null slot is skipped because nothing was
		// ever drawn there.
		if (rows[row] != null)
		{
			rows[row].clear();
		}
	}
	
	/**
	 * A missing grid, a negative row or a negative column is logged as an error and the character
	 * is dropped. A column past the width or a row past the count is only warned about, and the
	 * character is still drawn.
	 */
	public void drawCharacter(Character character)
	{
		try
		{			
			// log errors in the structural layout
			if (rows == null)
			{
				int mask = LiveStreamRecorderBase$1.startsWith();
				String format = LiveStreamRecorderBase$1.startsWith(59 * 9, mask * 5 % mask != 0 ? CommandInterfaceRequestEncoder$1.insert("", 119) : "");
				int argMask = LiveStreamRecorderBase$1.startsWith();
				logParseError(String.format(format, (short)character.charValue(), character, LiveStreamRecorderBase$1.startsWith(1459 / 237, argMask * 4 % argMask != 0 ? CommandInterfaceRequestEncoder$1.insert("", 75) : "")));
				return;
			}
	
			// a character can't be placed without a valid cursor
			if (currentRow < 0)
			{
				int mask = LiveStreamRecorderBase$1.startsWith();
				String format = LiveStreamRecorderBase$1.startsWith(19 * 59, mask * 2 % mask != 0 ? CommandInterfaceRequestEncoder$1.insert("", 61) : "");
				int argMask = LiveStreamRecorderBase$1.startsWith();
				logParseError(String.format(format, (short)character.charValue(), character, LiveStreamRecorderBase$1.startsWith(1493 / 244, argMask * 3 % argMask != 0 ? CommandInterfaceRequestEncoder$1.insert("", 80) : ""), currentRow));
				return;
			}
			
			if (currentColumn < 0)
			{
				int mask = LiveStreamRecorderBase$1.startsWith();
				String format = LiveStreamRecorderBase$1.startsWith(39 * 59, mask * 5 % mask != 0 ? LiveStreamRecorderBase$1.startsWith(10, "") : "");
				int argMask = LiveStreamRecorderBase$1.startsWith();
				logParseError(String.format(format, (short)character.charValue(), character, LiveStreamRecorderBase$1.startsWith(68 - 4, argMask * 3 % argMask == 0 ? "" : LiveStreamRecorderBase$1.startsWith(66, "")), currentColumn));
				return;
			}
			
			// log a column beyond the screen width
			if (currentColumn >= columns)
			{
				// The row steps a cursor that sits exactly at its width back onto its last cell,
				// so the character overwrites that cell.
				int mask = LiveStreamRecorderBase$1.startsWith();
				String format = LiveStreamRecorderBase$1.startsWith(575 / 103, mask * 4 % mask != 0 ? LiveStreamRecorderBase$1.startsWith(73, "") : "");
				int argMask = LiveStreamRecorderBase$1.startsWith();
				logParseWarning(String.format(format, (short)character.charValue(), "" + character, LiveStreamRecorderBase$1.startsWith(56 + 123, argMask * 2 % argMask != 0 ? LiveStreamRecorderBase$1.startsWith(73, "") : ""), currentColumn));
				// assume we still want to draw this instead of ignoring it.
			}
			
			// log a cursor position that's out of bounds.
			if (currentRow >= rowCount)
			{
				// For example, with 16 rows a cursor on row 20 is moved to row 15 before drawing.
				int mask = LiveStreamRecorderBase$1.startsWith();
				String format = LiveStreamRecorderBase$1.startsWith(913 / 151, mask * 4 % mask == 0 ? "" : LiveStreamRecorderBase$1.startsWith(32, ""));
				int argMask = LiveStreamRecorderBase$1.startsWith();
				logParseWarning(String.format(format, (short)character.charValue(), character, LiveStreamRecorderBase$1.startsWith(17 * 13, argMask * 2 % argMask == 0 ? "" : LiveStreamRecorderBase$1.startsWith(5, ""))));
				// make the last row the target
				currentRow = rowCount - 1;
				// assume we still want to draw this instead of ignoring it.
			}
			
			// check for a missing/uninitialized row, and create that row array
			if (rows[currentRow] == null)
			{
				// The row is created here, so a character is the first thing that row holds.
				rows[currentRow] = new CEA608DisplayRow(columns);
			}
			
			rows[currentRow].drawCharacter(character);
	
			// The row's cursor decides the result. Drawing at column 5 leaves the row at 6, so
			// this cursor becomes 6. If the row reports an invalid cursor it returns -1, and the
			// next draw is then rejected by the negative-column check.
			currentColumn = rows[currentRow].getCurrentColumn();
			
			// update the cursor bounds for this display memory
			updateBounds();
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}
	
	/**
	 * The first call after a clear sets all four bounds to the cursor, and later calls only widen
	 * them. For example, if the cursor ends at (3,5) and then at (1,9), the bounds are rows 1 to 3
	 * and columns 5 to 9.
	 */
	private final void updateBounds()
	{
		if (minRow == -1)
		{
			minRow = currentRow;
		}
		else
		{
			minRow = Math.min(minRow, currentRow);
		}
		
		if (maxRow == -1)
		{
			maxRow = currentRow;
		}
		else
		{
			maxRow = Math.max(maxRow, currentRow);
		}
		
		if (minColumn == -1)
		{
			minColumn = currentColumn;
		}
		else
		{
			minColumn = Math.min(minColumn, currentColumn);
		}
		
		if (maxColumn == -1)
		{
			maxColumn = currentColumn;
		}
		else
		{
			maxColumn = Math.max(maxColumn, currentColumn);
		}
	}

	// handles a preamble only Preamble Address Command (PAC)
	public void handlePreambleControl(PreambleAddressCode pac)
	{
		try
		{
			moveCursor(pac.row, pac.column);
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}

	/**
	 * Only negative coordinates are rejected before the array is indexed, so row must also be
	 * below rowCount.
	 */
	public void moveCursor(int row, int column)
	{
		try
		{
			if (rows == null)
			{
				int mask = CommandInterfaceRequestEncoder$1.insert();
				logParseError(CommandInterfaceRequestEncoder$1.insert(mask * 4 % mask == 0 ? "" : LiveStreamRecorderBase$1.startsWith(125, ""), -18 - 44));
				return;
			}
	
			if (row < 0)
			{
				int mask = CommandInterfaceRequestEncoder$1.insert();
				logParseError(CommandInterfaceRequestEncoder$1.insert(mask * 3 % mask == 0 ? "" : LiveStreamRecorderBase$1.startsWith(69, ""), 3 * 3) + row);
				return;
			}
			
			if (column < 0)
			{
				int mask = CommandInterfaceRequestEncoder$1.insert();
				logParseError(CommandInterfaceRequestEncoder$1.insert(mask * 2 % mask == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 99), 37 * 39) + column);
				return;
			}
			
			// assign the cursor for this DisplayMemory
			currentRow = row;
			// The row may clamp its own column to its last cell, but this field keeps the
			// requested value.
			currentColumn = column;
			
			// check for a missing/uninitialized row, and create that row array
			if (rows[currentRow] == null)
			{
				rows[currentRow] = new CEA608DisplayRow(columns);
			}
			
			// move the cursor for current row
			rows[currentRow].moveCursor(column);
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}
	
	public void doCR()
	{
		// moves the cursor to column 0 of the current row
		if (rows == null)
		{
			int mask = LiveStreamRecorderBase$1.startsWith();
			logParseError(LiveStreamRecorderBase$1.startsWith(16 + 49, mask * 3 % mask != 0 ? CommandInterfaceRequestEncoder$1.insert("", 66) : ""));
			return;
		}

		// This applies the same last-row clamp as drawCharacter, so a carriage return never
		// indexes past the grid.
		if (currentRow >= rowCount)
		{
			int mask = LiveStreamRecorderBase$1.startsWith();
			logParseWarning(LiveStreamRecorderBase$1.startsWith(1119 / 236, mask * 3 % mask == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 114)));
			// make the last row the target
			currentRow = rowCount - 1;
		}
		
		// Column 0 is never right of a non-negative row cursor, so the row jumps there without
		// filling spaces.
		moveCursor(currentRow, 0);
	}

	public void handleTab(int tabSize)
	{
		try
		{
			// On a row with text, tabbing fills the skipped cells with spaces. For example, column
			// 4 with tabSize 2 writes cells 4 and 5 and leaves the cursor at 6.
			moveCursor(currentRow, currentColumn + tabSize);
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}

	/**
	 * Returns null when no row holds characters. Empty rows leave no blank line, and the row drops
	 * its empty cells. For example, "HI" on row 13 and "THERE" on row 15 give "HI\nTHERE".
	 */
	public String getCaption()
	{
		try
		{
			String caption = null;
			for (int i = 0; i < rows.length; i++)
			{
				if (rows[i] != null && rows[i].hasCharacters)
				{
					caption = (caption == null ? "" : caption + '\n') + rows[i].getCaption();
				}
			}
			
			return caption;
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return null;
		}
	}
	
	public void drawBackspace()
	{
		try
		{
			if (rows == null)
			{
				int mask = LiveStreamRecorderBase$1.startsWith();
				logParseError(LiveStreamRecorderBase$1.startsWith(-59 - 12, mask * 3 % mask != 0 ? LiveStreamRecorderBase$1.startsWith(29, "") : ""));
				return;
			}
	
			if (currentRow < 0)
			{
				int mask = LiveStreamRecorderBase$1.startsWith();
				logParseError(LiveStreamRecorderBase$1.startsWith(323 / 48, mask * 5 % mask == 0 ? "" : LiveStreamRecorderBase$1.startsWith(126, "")) + currentRow);
				return;
			}
			
			if (currentColumn < 0)
			{
				int mask = LiveStreamRecorderBase$1.startsWith();
				logParseError(LiveStreamRecorderBase$1.startsWith(1149 / 232, mask * 3 % mask != 0 ? LiveStreamRecorderBase$1.startsWith(85, "") : "") + currentColumn);
				return;
			}
			
			// A row that was never created has nothing to erase, so the cursor and bounds stay
			// unchanged.
			if (rows[currentRow] == null)
			{
				// nothing to backspace on the current row
				return;
			}
			
			// The row clears the cell left of its cursor and returns the new column. At column 0
			// nothing is erased and the column stays 0.
			currentColumn = rows[currentRow].drawBackspace();
			// update the cursor bounds for this display memory
			updateBounds();
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}
	
	public CEA608Character getCurrentCharacter()
	{
		CEA608Character charCode = null;
		try
		{
			// A null row or an out-of-range column throws here, and the catch turns either case
			// into a null result.
			charCode = rows[currentRow].getCharacter(currentColumn);
	
		}
		catch (Exception e)
		{
			// no character at the cursor
		}
		
		return charCode;
	}

	/**
	 * @return the minRow
	 */
	public int getMinRow()
	{
		return minRow;
	}

	/**
	 * @return the maxRow
	 */
	public int getMaxRow()
	{
		return maxRow;
	}

	/**
	 * @return the minColumn
	 */
	public int getMinColumn()
	{
		return minColumn;
	}

	/**
	 * @return the maxColumn
	 */
	public int getMaxColumn()
	{
		return maxColumn;
	}

	public void logParseWarning(String warningStr)
	{
		try
		{
			// Parse problems go only to the converter and never interrupt the caller.
			converter.notifyParserWarning(warningStr);
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}
	
	public void logParseError(String errorStr)
	{
		try
		{
			converter.notifyParserError(errorStr);
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return;
		}
	}
	
	@Override
	public String toString()
	{
		int mask = CommandInterfaceRequestEncoder$1.insert();
		// Starts with a formatted header holding the cursor row and column, then appends each row
		// that holds characters together with its index.
		String caption = String.format(CommandInterfaceRequestEncoder$1.insert(mask * 3 % mask == 0 ? "" : LiveStreamRecorderBase$1.startsWith(27, ""), 946 / 217), currentRow, currentColumn);
		for (int i = 0; i < rows.length; i++)
		{
			if (rows[i] != null && rows[i].hasCharacters)
			{
				int rowMask = CommandInterfaceRequestEncoder$1.insert();
				caption += String.format(CommandInterfaceRequestEncoder$1.insert(rowMask * 2 % rowMask == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 21), -47 - 2), i, rows[i]);
			}
		}
		
		return caption;
	}
	
	public void handleBackgroundControl(int bgControl)
	{
		// no-op for CEA-608
	}
	
	public void handleForegroundControl(long color, boolean underline, boolean italics)
	{
		// no-op for CEA-608
	}

	// tells whether any row holds characters
	public boolean hasCharacters()
	{
		try
		{
			// A cursor coordinate of -1 makes the memory report no characters, whatever the rows
			// hold.
			if  (currentColumn == -1 || currentRow == -1 || rows == null)
			{
				return false;
			}
			
			// Each row's flag is recomputed after every backspace, so a row emptied by erasing
			// counts as empty.
			for (int i = 0; i < rowCount; i++)
			{
				if (rows[i] != null && rows[i].hasCharacters())
				{
					return true;
				}
			}
			
			return false;
		}
		catch (CEA608DisplayMemory$Exception e)
		{
			return false;
		}
	}
}
