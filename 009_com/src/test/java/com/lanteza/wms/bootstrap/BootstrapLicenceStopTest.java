package com.lanteza.wms.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.IServerNotify2;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.server.SubCL;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The start reads the module's conf/ and stops at the licence key check: no licence data is held and no key is made.
 * What follows the check is driven directly.
 */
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

	@Test
	public void refusedKeyStopsTheStart()
	{
		SubCL refusing = new SubCL()
		{
			@Override
			public int cs(byte[] keyBuf)
			{
				return 4; // what cs returns after logging its error block for a refused key
			}
		};
		try
		{
			Bootstrap.checkLicense(refusing, new byte[0]);
			fail("the start goes on past a refused key");
		}
		catch (IllegalStateException e)
		{
			// main logs it and exits with status 1
		}
	}

	@Test
	public void serverListenersHearTheStart()
	{
		final List<String> heard = new ArrayList<String>();
		Server server = Server.getInstance();
		server.addServerListener(new IServerNotify2()
		{
			public void onServerCreate(IServer s) { heard.add("create"); }
			public void onServerConfigLoaded(IServer s) { heard.add("configLoaded"); }
			public void onServerInit(IServer s) { heard.add("init"); }
			public void onServerShutdownStart(IServer s) { heard.add("shutdownStart"); }
			public void onServerShutdownComplete(IServer s) { heard.add("shutdownComplete"); }
		});
		Bootstrap.start(server); // the steps behind the licence check, on the module's conf/ (no VHost listed)
		assertEquals(Arrays.asList("create", "configLoaded", "init"), heard);
	}
}
