/*
 * Checks that parseP keeps a paragraph's own styling on that paragraph's entry. Two sibling
 * paragraphs of one division are parsed, each with its own clone of the division's attribute set.
 * The entries are then read back from the representation's first language.
 */
package com.lanteza.wms.timedtext.ttml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.timedtext.model.TimedTextEntry;
import com.lanteza.wms.timedtext.model.TimedTextRepresentation;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * TTML paragraphs read as a division reads its children: each child gets a copy of the division's inherited
 * attributes.
 */
public class TimedTextReaderTTMLTest
{
	@Test
	public void stylingOfAParagraphStaysOnIt() throws Exception
	{
		// The tts prefix is never declared, and a default DocumentBuilderFactory is not
		// namespace-aware, so tts:color parses as a plain attribute name.
		String xml = "<div><p tts:color=\"red\">one</p><p>two</p></div>";
		Element div = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		TimedTextReaderTTML reader = new TimedTextReaderTTML();
		TimedTextReaderTTML.TTMLInheritableAttributes divAttrs = reader.new TTMLInheritableAttributes();
		TimedTextRepresentation timedText = new TimedTextRepresentation("");
		// If parseP wrote the red colour into a shared set, both the second paragraph's entry and
		// divAttrs would carry it, which the last two asserts rule out.
		reader.parseP(timedText, div.getElementsByTagName("p").item(0), (TimedTextReaderTTML.TTMLInheritableAttributes)divAttrs.clone(), 0);
		reader.parseP(timedText, div.getElementsByTagName("p").item(1), (TimedTextReaderTTML.TTMLInheritableAttributes)divAttrs.clone(), 0);

		List<TimedTextEntry> entries = timedText.getLanguageRendition(timedText.getLanguageKeys().get(0)).getTimedText();
		assertEquals(2, entries.size());
		assertEquals("red", entries.get(0).getProperties().getPropertyStr("color"));
		assertNull("the sibling has no styling", entries.get(1).getProperties().getPropertyStr("color"));
		assertTrue("the division has no styling", divAttrs.stylingProps.isEmpty());
	}
}
