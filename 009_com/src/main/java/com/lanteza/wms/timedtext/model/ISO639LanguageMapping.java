package com.lanteza.wms.timedtext.model;

import java.util.List;

/** One language of ISO 639: its name, three-letter code (with alternative codes) and two-letter code. */
public class ISO639LanguageMapping
{
	public String name;
	public List<String> threeLetterAlternatives;
	public String threeLetter;
	public String twoLetter;

	public ISO639LanguageMapping(String name, List<String> threeLetterAlternatives, String threeLetter, String twoLetter)
	{
		this.name = name;
		this.threeLetterAlternatives = threeLetterAlternatives;
		this.threeLetter = threeLetter;
		this.twoLetter = twoLetter;
	}
}
