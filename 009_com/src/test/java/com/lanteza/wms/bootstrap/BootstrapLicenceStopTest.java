package com.lanteza.wms.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The start reads the module's conf/ and stops at the licence key check: no licence data is held and no key is made. */
public class BootstrapLicenceStopTest
{
	@Test
	public void startStopsAtTheLicenceCheck() throws Exception
	{
		File java = new File(System.getProperty("java.home"), "bin" + File.separator + "java");
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		ProcessBuilder builder = new ProcessBuilder(java.getPath(), "-cp", classPath, Bootstrap.class.getName(), new File(".").getAbsolutePath());
		builder.redirectErrorStream(true);
		Process process = builder.start();
		process.getOutputStream().close();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try (InputStream in = process.getInputStream())
		{
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0)
				output.write(buffer, 0, n);
		}
		assertTrue("the start ends by itself", process.waitFor(60, TimeUnit.SECONDS));
		String log = output.toString("UTF-8");
		assertEquals(log, 1, process.exitValue());
		assertTrue(log, log.contains("Bootstrap.main: the licence check stopped the start"));
	}
}
