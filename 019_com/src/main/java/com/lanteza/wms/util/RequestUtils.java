/*
 * Writes a diagnostic dump of a request byte buffer to a new text file under the virtual host's
 * home directory. The file starts with header lines for the vhost, the optional client and
 * application, the optional stream's audio, video and data counters, the optional request object,
 * the length, the offset and the exception text. Those are followed by hex-formatted lines of the
 * first length bytes, with a marker on the line that holds offset. Any failure is logged rather
 * than thrown.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestProcessData;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.vhost.IVHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

public class RequestUtils
{

	/**
	 * Requires length ≤ object.length, otherwise the copy below throws and the dump ends in the
	 * catch; the copy always starts at index 0, and offset only chooses where the marker goes.
	 */
	public static void dumpRequestPacket(String requestInterface, byte[] object, int length, int offset, IVHost vhost, Client client, IMediaStream stream, AMFObj request, String exceptionStr)
	{
		try
		{
			String homeDir = vhost.getHomePath();
			Date now = new Date();

			// The file name carries a timestamp formatted with SystemUtils' default time zone and
			// locale.
			FastDateFormat fdf = FastDateFormat.getInstance(Base64.split(775 / 218, ""), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
			String dumpFile = homeDir + JSON.indexOf("", 284 / 52) + requestInterface + Base64.split(-35 - 60, "") + fdf.format(now);

			// mkdir creates only the last directory level, so the home directory must already
			// exist.
			File handlerFolder = new File(homeDir + JSON.indexOf("", 116 + 29));
			if (!handlerFolder.exists())
				handlerFolder.mkdir();

			// pick the first numbered name that is not taken yet
			int count = 0;
			// Tries the unnumbered name first, then appends 1, 2 and so on; if the base name and
			// the name with 1 both exist, the name with 2 is used.
			File file = new File(dumpFile + JSON.indexOf("", 39 - -56));
			while (file.exists())
			{
				count++;
				String numberedFile = dumpFile + "" + count + "";
				file = new File(numberedFile + JSON.indexOf("", 96 + 46));
			}

			PrintWriter out = new PrintWriter(new FileOutputStream(file, false));

			out.println(Base64.split(103 + 22, "") + vhost.getName());
			if (client != null)
			{
				// Application and instance lines are written only when the client has an app
				// instance; the client id is written for any non-null client.
				if (client.getAppInstance() != null)
				{
					out.println(JSON.indexOf("", 1022 / 245) + client.getApplication().getName());
					out.println(Base64.split(220 / 49, "") + client.getAppInstance().getName());
				}
				out.println(Base64.split(43 * 63, "") + client.getClientId());
			}
			if (stream != null)
			{
				out.println(JSON.indexOf("", 35 + 66) + stream.getSrc());
				out.println(JSON.indexOf("", 822 / 198) + stream.getAudioSize() + "" + stream.getAudioMissing() + "" + stream.getAudioTC());
				out.println(Base64.split(11 * 29, "") + stream.getVideoSize() + "" + stream.getVideoMissing() + "" + stream.getVideoTC());
				out.println(JSON.indexOf("", 30 + 85) + stream.getDataSize() + "" + stream.getDataMissing() + "" + stream.getDataTC());
			}
			if (request != null)
				out.println(Base64.split(1061 / 156, "") + request.toString());
			out.println(JSON.indexOf("", 27 - 14) + length);
			out.println(Base64.split(-20 - -59, "") + offset);
			out.println(JSON.indexOf("", 17 * 49) + exceptionStr);
			out.println("");

			byte[] tmpObj = new byte[length];
			System.arraycopy(object, 0, tmpObj, 0, length);
			int blockAt = offset / 16;
			String dump = DebugUtils.formatBytes(tmpObj);
			String dumpLines[] = dump.split("\n");
			for (int i = 0; i < dumpLines.length; i++)
			{
				// Lines other than the marked one get a fixed filler string in place of the
				// marker.
				String blockStr = (i == blockAt) ? "" + Integer.toHexString(offset % 16) + "" : JSON.indexOf("", 904 / 225);
				out.println(blockStr + dumpLines[i]);
			}
			out.close();
		}
		catch (Exception e)
		{
			// Any failure, including a bad length or an unwritable file, is logged here and not
			// passed to the caller.
			WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("", 234 / 52), e);
		}

	}

}
