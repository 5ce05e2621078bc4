package com.lanteza.wms.timedtext.cea.cea608;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A VHost's caption conversion settings: the character replacements applied before CEA-608 encoding. */
public class CEACaptionConversionContext
{
	private final Map<Character, CEAUTF8CharacterMapping> characterMapping = new ConcurrentHashMap<Character, CEAUTF8CharacterMapping>();

	public Map getCharacterMapping()
	{
		return this.characterMapping;
	}

	/** The replacement configured for c, or c itself. */
	public char mapCharacter(char c)
	{
		Object m = this.characterMapping.get(Character.valueOf(c));
		if (m instanceof CEAUTF8CharacterMapping && ((CEAUTF8CharacterMapping)m).getReplacement() != null)
			return ((CEAUTF8CharacterMapping)m).getReplacement().charValue();
		return c;
	}
}
