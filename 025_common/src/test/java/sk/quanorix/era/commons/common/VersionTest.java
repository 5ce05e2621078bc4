/*
 * Pins the exact build-info strings that `Version` reports, and that dev tools are off.
 */
package sk.quanorix.era.commons.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class VersionTest {
	@Test
	public void buildInfoGetters() {
		assertEquals("12.0.311.0", Version.getVersion());
		assertEquals("20250911065819", Version.getBuildTimeStamp());
		assertEquals("2025", Version.getCopyrightYear());
		assertFalse(Version.isDevToolsEnabled());
	}
}
