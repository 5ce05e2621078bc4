package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class CEA608DisplayRow
{
	// one row of character cells on the caption display
	public boolean hasCharacters = false;
	public int currentColumn = 0;
	public CEA608Character[] characters = null;
	private int columnCount = CEA608DisplayMemory.DEFAULT_COLUMNS;
	
	public CEA608DisplayRow(int columns)
	{
		columnCount = columns;
		currentColumn = 0;
		clear();
	}
	
	// handles clearing any character code assigned to the row.
	public void clear()
	{
		try
		{
			hasCharacters = false;
			characters = new CEA608Character[columnCount];
		}
		catch (CEA608DisplayRow$ArrayOutOfBoundsException e)
		{
			return;
		}
	}

	// draws a character into the row at column offset
	// returns the new cursor location
	public int drawCharacter(Character character)
	{
		// do an integrity check of the cursor for this operation
		if (!isCursorValid())
		{
			currentColumn = -1;
			return currentColumn;
		}

		// check if we reached past the end of the display
		if (currentColumn == columnCount)
		{
			// stay on the last column, overwriting its character
			currentColumn--;
		}

		
		// create a new character entry
		if (characters[currentColumn] == null)
		{
			characters[currentColumn] = new CEA608Character();
		}
		
		// draw the character into the column
		characters[currentColumn].drawCharacter(character);
		hasCharacters = true;
		
		// advance the cursor past the drawn character
		return ++currentColumn;
	}

	public int getCurrentColumn()
	{
		return currentColumn;
	}

	public void setCurrentColumn(int column)
	{
		try
		{
			currentColumn = column;
		}
		catch (CEA608DisplayRow$ArrayOutOfBoundsException e)
		{
			return;
		}
	}

	
	public void moveCursor(int column)
	{
		if (hasCharacters && column > currentColumn)
		{
			for (int i=currentColumn; i<column; i++)
			{
				if (i < columnCount)
				{
					// insist on a space to fill in the "missing" cursor move
					drawCharacter(' ');
				}
			}
		}
		else
		{
			// apply the column offset
			currentColumn = column;
		}
		
		// check if we reached past the end of the display
		if (currentColumn >= columnCount)
		{
			// clamp the cursor to the last column
			currentColumn = columnCount - 1;
		}
	}
	
	private final boolean isCursorValid()
	{
		try
		{
			if (characters == null)
			{
				return false;
			}
			
			// do an integrity check of the cursor for this operation
			else if (currentColumn < 0)
			{
				int mask = CommandInterfaceRequestEncoder$1.insert();
				System.out.println(CommandInterfaceRequestEncoder$1.insert(mask * 5 % mask != 0 ? CommandInterfaceRequestEncoder$1.insert("", 34) : "", 82 + 56) + currentColumn);
				return false;
			}
			
			return true;
		}
		catch (CEA608DisplayRow$ArrayOutOfBoundsException e)
		{
			return false;
		}
	}
	
	@Override
	public String toString()
	{
		String caption = "";
		try
		{
			for (CEA608Character character : characters)
			{
				if (character == null)
				{
					caption += "";
				}
				else
				{
					caption += character.getCharacter();
				}
			}
			
			return caption;
		}
		catch (CEA608DisplayRow$ArrayOutOfBoundsException e)
		{
			return null;
		}
	}

	public String getCaption()
	{
		String caption = "";
		for (CEA608Character character : characters)
		{
			if (character != null)
			{
				caption += character.getCharacter();
			}
		}
		
		return caption;
	}

	public CEA608Character getCharacter(int col)
	{
		CEA608Character charCode = null;
		try
		{
			charCode = characters[col];
		}
		catch (Exception e)
		{
			// no character at this column
		}

		return charCode;
	}
	
	public int drawBackspace()
	{
		try
		{
			if (currentColumn <= 0)
			{
				return currentColumn;
			}
				
			currentColumn--;
			characters[currentColumn] = null;
			
			// determine whether this row still has information to be displayed.
			hasCharacters = hasCharacterContent();
			
			return currentColumn;
		}
		catch (CEA608DisplayRow$ArrayOutOfBoundsException e)
		{
			return 0;
		}
	}

	private final boolean hasCharacterContent()
	{
		try
		{
			for (CEA608Character ch : characters)
			{
				if (ch != null)
				{
					return true;
				}
			}
			
			return false;
		}
		catch (CEA608DisplayRow$ArrayOutOfBoundsException e)
		{
			return false;
		}
	}
	
	public boolean hasCharacters()
	{
		return hasCharacters;
	}
}
