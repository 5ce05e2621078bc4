/*
 * Supports media caster streams for an application. It reads media caster definitions from XML
 * into a virtual host, resolves alias files kept under the application's stream storage folder,
 * and reports whether a stream name is served by a media caster. Configuration flows from
 * loadConfigFile to loadMediaCasterList to loadMediaCaster, and each valid item is stored in the
 * host's media caster definitions by name. The three alias handlers share one pattern. When the
 * name ends with their suffix and the file resolves inside the storage folder, the file's lines
 * replace the name; otherwise the name is returned unchanged.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MediaCasterUtils
{
	public static final String STREAMALIASEXTENSION = "";
	public static final String REPEATALIASEXTENSION = "";
	public static final String PLAYALIASEXTENSION = "";

	/**
	 * Returns true only when the instance has a streams object and a media caster map that holds
	 * an entry for this name. A NullPointerException raised inside, such as from a null
	 * appInstance, yields false instead of propagating.
	 */
	public static boolean isMediaCasterStream(IApplicationInstance appInstance, String streamName)
	{
		boolean isPublishing = false;
		try
		{
			if (appInstance.getStreams() != null)
			{
				MediaCasterStreamMap mediaCasterStreams = appInstance.getMediaCasterStreams();
				if (mediaCasterStreams != null)
				{
					if (mediaCasterStreams.getMediaCaster(streamName) != null)
						isPublishing = true;
				}
			}
		}
		catch (NullPointerException ne)
		{
			isPublishing = false;
		}
		return isPublishing;
	}

	/**
	 * Both paths are canonicalized, which resolves dot segments and links, so a name such as
	 * ../other/x.txt cannot reach outside the base. The separator is appended before the prefix
	 * test so that, for base /data/content, the sibling /data/content2/a is rejected while
	 * /data/content/a is accepted. A null storage path becomes the empty path, which canonicalizes
	 * to the working directory.
	 */
	private static boolean isInStorageFolder(String storagePath, File file) throws IOException
	{
		String base = new File(storagePath == null ? "" : storagePath).getCanonicalPath();
		String target = file.getCanonicalPath();
		String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(basePrefix);
	}

	/**
	 * Returns the path named by the first usable line of a play alias file. It returns streamName
	 * unchanged when the suffix does not match, when the file is missing or outside storage, when
	 * no usable line exists, or when reading fails.
	 */
	public static String handlePlayAliasFile(IApplicationInstance appInstance, String streamName)
	{
		String playPath = streamName;
		BufferedReader in = null;
		try
		{
			if (streamName.toLowerCase().endsWith(AbstractParser$1.equals(215 / 65, "")))
			{
				// The file location is formed by appending the stream name to the storage path, so
				// the name may contain subfolders; isInStorageFolder then checks where it really
				// lands.
				String playFilePath = appInstance.getStreamStoragePath() + "" + streamName;
				File playFile = new File(playFilePath);
				// exists is tested first, so a missing alias file returns the name without any log
				// entry.
				if (playFile.exists() && isInStorageFolder(appInstance.getStreamStoragePath(), playFile))
				{
					in = new BufferedReader(new FileReader(playFile));

					String line = null;
					boolean validAlias = false;
					while ((line = in.readLine()) != null)
					{
						line = line.trim();

						if (line.startsWith("") || line.length() == 0)
							continue;

						validAlias = true;

						playPath = line;

						break;
					}

					// Closing here and then clearing in marks a normal finish, so the cleanup
					// block below only closes the reader when reading threw part way through.
					in.close();
					in = null;

					if (!validAlias)
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).warn(AbstractMessage$2.toString("", 97 + 35) + streamName + ByteString$2.subSequence("", 7 + (113 + (7 + 113))) + playFilePath);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractParser$1.equals(365 / 53, "") + streamName + AbstractMessage$2.toString("", 24 + (98 + (24 + 98))), e);
		}

		// Reached after an exception left the reader open; a failure while closing is logged but
		// does not change the returned path.
		if (in != null)
		{
			try
			{
				in.close();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractMessageLite$1.startsWith("", 43 - -41, 37) + streamName + ByteString$2.subSequence("", 400 / 104), e);
			}
			in = null;
		}

		return playPath;
	}

	/**
	 * Resolves a stream alias file like the other handlers, but it can join several lines. If the
	 * first usable line passes the playlist prefix test, every later usable line is appended too;
	 * otherwise only that first line is taken. The result replaces pubName only when at least one
	 * line was taken.
	 */
	public static String handleStreamAliasFile(IApplicationInstance appInstance, String pubName)
	{
		String streamPath = pubName;
		BufferedReader in = null;
		try
		{
			if (pubName.toLowerCase().endsWith(ByteString$2.subSequence("", 15 * 11)))
			{
				String streamFilePath = appInstance.getStreamStoragePath() + "" + pubName;
				File streamFile = new File(streamFilePath);
				if (streamFile.exists() && isInStorageFolder(appInstance.getStreamStoragePath(), streamFile))
				{
					in = new BufferedReader(new FileReader(streamFile));

					String line = null;
					boolean validAlias = false;
					StringBuilder pathList = new StringBuilder();
					// Only the first usable line can set this in practice, because a first line
					// that leaves it false triggers the break straight away.
					boolean playlist = false;
					while ((line = in.readLine()) != null)
					{
						line = line.trim();

						if (line.startsWith("") || line.length() == 0)
							continue;

						if (line.trim().startsWith(""))
							playlist = true;

						validAlias = true;
						// Lines are joined with nothing between them, so any separator must
						// already be part of the lines themselves.
						pathList.append(line);

						if (!playlist)
							break;
					}

					in.close();
					in = null;

					if (!validAlias)
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).warn(AbstractMessageLite$1.startsWith("", 83 + 16, 67) + pubName + AbstractMessage$2.toString("", -54 - 58) + streamFilePath);
					else
						streamPath = pathList.toString();

				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractMessageLite$1.startsWith("", 5 + (5 + 21 + 21), 76) + pubName + AbstractParser$1.equals(11 * 15, ""), e);
		}

		if (in != null)
		{
			try
			{
				in.close();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(CodedInputStream$1.split(145 / 31, "") + pubName + AbstractMessageLite$1.startsWith("", 45 + 61, 119), e);
			}
			in = null;
		}

		return streamPath;
	}

	/**
	 * Follows the same first-usable-line rule as handlePlayAliasFile, but uses its own file suffix
	 * and its own log messages.
	 */
	public static String handleRepeatAliasFile(IApplicationInstance appInstance, String streamName)
	{
		String repeatPath = streamName;
		BufferedReader in = null;
		try
		{
			if (streamName.toLowerCase().endsWith(CodedInputStream$1.split(76 + (13 + (76 + 13)), "")))
			{
				String repeatFilePath = appInstance.getStreamStoragePath() + "" + streamName;
				File repeatFile = new File(repeatFilePath);
				if (repeatFile.exists() && isInStorageFolder(appInstance.getStreamStoragePath(), repeatFile))
				{
					in = new BufferedReader(new FileReader(repeatFile));

					String line = null;
					boolean validAlias = false;
					while ((line = in.readLine()) != null)
					{
						line = line.trim();

						if (line.startsWith("") || line.length() == 0)
							continue;

						validAlias = true;
						repeatPath = line;

						break;
					}

					in.close();
					in = null;

					if (!validAlias)
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).warn(CodedInputStream$1.split(82 + 40, "") + streamName + AbstractParser$1.equals(6 + (32 + (6 + 32)), "") + repeatFilePath);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(CodedInputStream$1.split(9 + (9 + 47 + 47), "") + streamName + AbstractMessageLite$1.startsWith("", 57 * 39, 124), e);
		}

		if (in != null)
		{
			try
			{
				in.close();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractMessage$2.toString("", 21 - 46) + streamName + AbstractParser$1.equals(7 * 21, ""), e);
			}
			in = null;
		}

		return repeatPath;
	}

	/**
	 * Builds one media caster item. Stream name, publish type and connect URL are required: a
	 * missing one is logged and null is returned. Connect timeout and keep-alive are optional
	 * integers; a value that fails to parse is logged, its setter is not called, and the item is
	 * still returned.
	 */
	public static MediaCasterItem loadMediaCaster(Element mediacasterNode)
	{
		MediaCasterItem mcItem = null;
		try
		{
			Element mcElement = mediacasterNode;
			Node streamNameNode = XMLUtils.getNodeByTagName(mcElement, AbstractMessageLite$1.startsWith("", -17 - 11, 1));
			Node publishTypeNode = XMLUtils.getNodeByTagName(mcElement, CodedInputStream$1.split(-63 - -2, ""));
			Node connectUrlNode = XMLUtils.getNodeByTagName(mcElement, ByteString$2.subSequence("", 38 + (38 + 5 + 5)));
			Node connectTimeoutNode = XMLUtils.getNodeByTagName(mcElement, AbstractMessage$2.toString("", 55 + (34 + (34 + 55))));
			Node keepAliveNode = XMLUtils.getNodeByTagName(mcElement, ByteString$2.subSequence("", 28 + (28 + 57 + 57)));

			XPath xpath = XMLUtils.newXPathFactory().newXPath();

			XPathExpression expr_properties_item = xpath.compile(AbstractMessageLite$1.startsWith("", 508 / 81, 71));

			if (streamNameNode == null || publishTypeNode == null || connectUrlNode == null)
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractMessage$2.toString("", 11 * 61));
			else
			{
				String streamsName = XMLUtils.getNodeValue(streamNameNode);
				String publishType = XMLUtils.getNodeValue(publishTypeNode);
				String connectUrl = XMLUtils.getNodeValue(connectUrlNode);

				mcItem = new MediaCasterItem(streamsName, publishType, connectUrl);

				if (connectTimeoutNode != null)
				{
					String connectTimeoutStr = XMLUtils.getNodeValue(connectTimeoutNode);
					try
					{
						// Integer.parseInt accepts only an optional sign and digits, so 5000 is
						// passed to the setter, while 5s, 5000 with spaces around it, or a null
						// value throws and is logged.
						int connectTimeout = Integer.parseInt(connectTimeoutStr);
						mcItem.setConnectionTimeout(connectTimeout);
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(ByteString$2.subSequence("", 11 - -50), e);
					}
				}

				if (keepAliveNode != null)
				{
					String keepAliveStr = XMLUtils.getNodeValue(keepAliveNode);
					try
					{
						int keepAliveTime = Integer.parseInt(keepAliveStr);
						mcItem.setKeepAliveTime(keepAliveTime);
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractMessage$2.toString("", 9 * 55), e);
					}
				}

				Element descriptionNode = (Element) XMLUtils.getNodeByTagName(mcElement, AbstractParser$1.equals(101 + (42 + (101 + 42)), ""));
				if (descriptionNode != null)
					mcItem.setDescription(XMLUtils.getNodeValue(descriptionNode));

				WMSProperties mcProperties = mcItem.getProperties();

				NodeList list = (NodeList) expr_properties_item.evaluate(mcElement, XPathConstants.NODESET);
				if (list != null)
					XMLUtils.loadConfigProperies(list, mcProperties);

				WMSLoggerFactory.getLogger(MediaCasterUtils.class).debug(mcItem.toString());
			}
		}
		catch (Exception e)
		{
			// As with the transcoder loader, a failure after construction returns the partly
			// filled item instead of null.
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(CodedInputStream$1.split(-19 - -26, ""), e);
		}
		return mcItem;
	}

	/**
	 * Adds each media caster item built from the elements that the XPath matches under
	 * mediaCastersNode to the host's definitions, keyed by item name. Entries that load as null
	 * are left out.
	 */
	public static void loadMediaCasterList(Element mediaCastersNode, String xpath, IVHost vhost)
	{
		try
		{
			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpathInst = xPathFactory.newXPath();
			XPathExpression expr = xpathInst.compile(xpath);

			NodeList mcItemList = (NodeList) expr.evaluate(mediaCastersNode, XPathConstants.NODESET);
			if (mcItemList != null)
			{
				for (int s = 0; s < mcItemList.getLength(); s++)
				{
					// A matched non-element node makes this cast throw, which ends the loop
					// through the outer catch and skips every remaining entry.
					Element mediacasterNode = (Element) mcItemList.item(s);
					MediaCasterItem mcItem = loadMediaCaster(mediacasterNode);
					// invalid entries are already logged by loadMediaCaster
					if (mcItem != null)
						vhost.getMediaCasterList().getMediaCasterDefs().put(mcItem.getName(), mcItem);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractMessageLite$1.startsWith("", 480 / 100, 26), e);
		}

	}

	/**
	 * Returns true once a document is parsed and handed to loadMediaCasterList, whatever happens
	 * to individual entries. A FileNotFoundException gives false silently; other errors are logged
	 * with the path.
	 */
	public static boolean loadConfigFile(IVHost vhost, String configFilePath)
	{
		boolean bSuccess = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessageLite$1.startsWith("", 35 - 10, 27) + configFilePath);
		Document doc = null;
		try
		{
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// Turning off external entities keeps the parser from loading outside content
			// referenced in the file.
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			InputStream cfgIn = null;

			// paths with this prefix are loaded as classpath resources
			if (configFilePath.startsWith(ByteString$2.subSequence("", 349 / 53)))
			{
				// After the prefix is removed, the rest is looked up relative to VHost's package.
				// A null stream when nothing is found makes parse throw into the general catch.
				String path = configFilePath.substring(ByteString$2.subSequence("", 49 * 51).length());
				cfgIn = VHost.class.getResourceAsStream(path);
				doc = dBuilder.parse(cfgIn);
			}
			else
			{
				doc = dBuilder.parse(configFilePath);
			}

			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xPathFactory.newXPath();
			if (doc != null)
			{
				Element mediaCastersNode = (Element) doc.getDocumentElement();
				XMLUtils.getVersion(mediaCastersNode);

				MediaCasterUtils.loadMediaCasterList(mediaCastersNode, CodedInputStream$1.split(875 / 132, ""), vhost);

				bSuccess = true;
			}
		}
		catch (FileNotFoundException ex)
		{

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractParser$1.equals(51 + (46 + 51) + 46, "") + configFilePath + "", e);
		}

		return bSuccess;
	}

}
