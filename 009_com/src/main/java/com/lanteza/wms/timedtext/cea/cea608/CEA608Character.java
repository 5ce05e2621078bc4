/*
 * Holds the character drawn into one cell of a 608 row, and a cell with nothing drawn holds null
 * and prints as an empty string.
 */
package com.lanteza.wms.timedtext.cea.cea608;

/** One cell of a CEA-608 display row. */
public class CEA608Character
{
	private Character character = null;

	public void drawCharacter(Character character)
	{
		this.character = character;
	}

	public Character getCharacter()
	{
		return this.character;
	}

	@Override
	public String toString()
	{
		return this.character == null ? "" : this.character.toString();
	}
}
