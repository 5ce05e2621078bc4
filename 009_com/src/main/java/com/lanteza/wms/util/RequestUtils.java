/*
 * Writes a diagnostic text dump of one received packet to a new file under the virtual host's home
 * directory. A header of labelled lines comes first. It describes the host, the client and its
 * application, the stream counters, any AMF object, and the read length, offset and message. A hex
 * listing of the packet bytes follows, with the line holding the offset marked. Any failure is
 * logged rather than thrown, so the call never breaks the caller's flow.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.DebugUtils;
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
	 * Only the first readLen bytes of buffer are dumped, starting at index 0. Offset is a position
	 * inside those bytes and is used only to mark the hex listing. Client, stream and amfObj may
	 * each be null, and their sections are then left out.
	 */
	public static void dumpRequestPacket(String type, byte[] buffer, int readLen, int offset, IVHost vhost, Client client, IMediaStream stream, AMFObj amfObj, String msg)
	{
		try
		{
			String prefix = vhost.getHomePath();
			Date date = new Date();
			FastDateFormat dateFormat = FastDateFormat.getInstance(AbstractMessageLite$1.startsWith("", 64 - 37, 57), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
			String filename = prefix + ByteString$2.subSequence("", 8 + (28 + (28 + 8))) + type + AbstractMessage$2.toString("", 89 + (15 + (15 + 89))) + dateFormat.format(date);
			// mkdir creates only the last directory level, so the home path must already exist for
			// the dump to be written.
			File dir = new File(prefix+CodedInputStream$1.split(45 - 49, ""));
			if(!dir.exists())
			{
				dir.mkdir();
			}

			File file = new File(filename+AbstractMessageLite$1.startsWith("", 89 + 96, 96));
			
			// When the name is taken, a counter is appended and raised until a free name is found,
			// so earlier dumps with the same type and timestamp are not overwritten.
			int vi=0;
			while(file.exists())
			{
				vi++;
				file = new File(filename+""+vi+""+ByteString$2.subSequence("", 25 + (34 + (25 + 34)))); 
			}
			PrintWriter out = new PrintWriter(new FileOutputStream(file,false));
			out.println(ByteString$2.subSequence("", 56 + (56 + 51 + 51)) + vhost.getName());
			if(client!=null)
			{
				if(client.getAppInstance()!=null)
				{
					out.println(AbstractMessageLite$1.startsWith("", 65 + (45 + (65 + 45)), 85) + client.getApplication().getName());
					out.println(AbstractMessageLite$1.startsWith("", 5 * 55, 40) + client.getAppInstance().getName());
				}
				out.println(ByteString$2.subSequence("", 63 * 31) + client.getClientId());
			}
			if(stream!=null)
			{
				out.println(AbstractParser$1.equals(1157 / 199, "") + stream.getSrc());
				// Size, missing count and timecode are joined with no separator between them.
				out.println(AbstractMessage$2.toString("", 1275 / 245) + stream.getAudioSize()+""+stream.getAudioMissing()+""+stream.getAudioTC());
				out.println(AbstractMessage$2.toString("", 3 + (88 + 3 + 88)) + stream.getVideoSize()+""+stream.getVideoMissing()+""+stream.getVideoTC());
				out.println(AbstractParser$1.equals(-58 + 122, "") + stream.getDataSize()+""+stream.getDataMissing()+""+stream.getDataTC());
			}
			if(amfObj!=null)
			{
				out.println(AbstractMessageLite$1.startsWith("", 25 * 3, 80) + amfObj.toString());
			}
			out.println(AbstractParser$1.equals(6 - 12, "") + readLen);
			out.println(CodedInputStream$1.split(5 + (39 + (5 + 39)), "") + offset);
			out.println(CodedInputStream$1.split(-56 - -21, "") + msg);
			
			out.println("");
			
			byte[] tbuffer = new byte[readLen];
			System.arraycopy(buffer, 0, tbuffer, 0, readLen);
			
			int off = offset/16;
			String[] lines = DebugUtils.formatBytes(tbuffer).split("\n");
			for(int i=0;i<lines.length;i++)
			{
				String ls = "";
				if(i==off)
				{
					String dashes = Integer.toHexString(offset%16);
					ls = ls + dashes + "";
				}
				else
					ls = ls + CodedInputStream$1.split(57 * 29, "");

				out.println(ls	+ lines[i]);
			}

			out.close();
		}
		catch (Exception e)
		{
			// Errors end here, including a readLen larger than buffer, which makes the copy throw,
			// and are logged under the request-processing logger.
			WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractParser$1.equals(783 / 135, ""), e);
		}
	}
}
