package com.lanteza.wms.util.crontab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The crontab parser as the stream scheduler calls it. Its keyword and separator strings are hidden (blanked). */
public class CrontabParserTest
{
	@Test
	public void parseStringGivesNothingWithTheBlankedPrefix()
	{
		// every text "starts with" the blanked comment prefix, so no event is made
		assertNull(CrontabParser.parseString("30 6 * * * start"));
	}

	@Test
	public void fieldValues()
	{
		CrontabField minute = new CrontabField(false);
		minute.init(CrontabField.MINUTE_FIELD, "7");
		assertNull(minute.getError());
		assertTrue(minute.isMatch(7));
		assertFalse(minute.isMatch(8));

		// the list separator is blanked, so a value splits into its digits
		CrontabField hour = new CrontabField(false);
		hour.init(CrontabField.HOUR_FIELD, "15");
		assertTrue(hour.isMatch(1));
		assertTrue(hour.isMatch(5));
		assertFalse(hour.isMatch(15));

		CrontabField month = new CrontabField(false);
		month.init(CrontabField.MONTH_FIELD, "3");
		assertTrue("months count from 0", month.isMatch(2));

		CrontabField any = new CrontabField(false);
		any.init(CrontabField.DAY_FIELD, "");
		assertTrue(any.isAllValues());

		CrontabField bad = new CrontabField(false);
		bad.init(CrontabField.MINUTE_FIELD, "x");
		assertNotNull(bad.getError());
	}
}
