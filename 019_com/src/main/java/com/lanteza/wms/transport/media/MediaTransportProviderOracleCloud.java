/*
 * Uploads or requests a data object over HTTP or HTTPS against an object-storage endpoint and
 * records the status code, headers and body in a transport response. init reads the base URL,
 * method and user agent from the provider configuration; when no base URL is configured, it also
 * reads protocol, region, host, storage domain, bucket and namespace, builds a URL from them and
 * writes it back into the configuration. transportObject builds a URL from the protocol, region,
 * host, bucket and namespace fields, with per-object options able to replace the bucket and
 * namespace, then opens the connection, sends the body and collects the reply. init must run
 * before transportObject, because the fields it fills default to empty strings.
 */
package com.lanteza.wms.transport.media;

import com.lanteza.util.StringUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBaseStrings;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoderStrings;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Adds to the inherited HTTP provider the storage-specific fields and the URL assembly; baseURL,
 * baseMethod and userAgent come from the parent class.
 */
public class MediaTransportProviderOracleCloud extends MediaTransportProviderHTTP
{
	/**
	 * These fields keep their empty defaults unless init finds no configured base URL, and
	 * transportObject reads protocol, region, host, bucket and namespace directly, so a configured
	 * base URL leaves those URL parts empty.
	 */
	private String namespace = "";
	private String bucket = "";
	private String host = "";
	private String storageDomain = "";
	private boolean includeNamespace = false;
	private String protocol = "";
	private String region = "";
	
	/**
	 * Sets only the provider name; all connection settings wait for init.
	 */
	public MediaTransportProviderOracleCloud()
	{
		// key feeds the check that picks the encoded text for each decoded string
		int key;
		setTransportProviderName(CommandInterfaceRequestEncoderStrings.decode((key = CommandInterfaceRequestEncoderStrings.key()) * 5 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 91) : "", 559 / 132));
	}
	
	@Override
	public void init()
	{
		// The parent setup runs first, so the assignments below override whatever it put in
		// baseURL and baseMethod.
		super.init();
		// key feeds the check that picks the encoded text for each decoded string
		int key;
		baseURL = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(61 * 11, (key = LiveStreamRecorderBaseStrings.key()) * 4 % key == 0 ? "" : LiveStreamRecorderBaseStrings.decode(90, "")));
		baseMethod = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(35 * 29, (key = LiveStreamRecorderBaseStrings.key()) * 4 % key == 0 ? "" : LiveStreamRecorderBaseStrings.decode(30, "")));
		
		// Only a missing base URL triggers the field-by-field assembly; an empty but non-null
		// value is kept as is.
		if (baseURL == null)
		{
			host = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(115 / 32, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 25) : ""));
			storageDomain = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(735 / 138, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key != 0 ? LiveStreamRecorderBaseStrings.decode(103, "") : ""));
			bucket = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(770 / 196, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 124) : ""));
			namespace = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(110 + 2, (key = LiveStreamRecorderBaseStrings.key()) * 2 % key == 0 ? "" : LiveStreamRecorderBaseStrings.decode(108, "")));
			includeNamespace = this.getTransportProviderConfiguration().getAttributeBoolean(LiveStreamRecorderBaseStrings.decode(61 - 28, (key = LiveStreamRecorderBaseStrings.key()) * 2 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 17)));
			protocol = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(127 + 50, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 52) : ""));
			region = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(63 * 41, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 71) : ""));
				
			// With includeNamespace false the namespace is left out of the assembled URL, even if
			// one was configured.
			if(!includeNamespace)
			{
				baseURL = protocol + "" + region + "" + host;
			}
			else
			{
				baseURL = protocol + "" + region + "" + namespace + "" + host;
			}

			if(baseURL.endsWith(""))
				baseURL = baseURL.substring(0, baseURL.length()-1);

			// The assembled URL is stored back in the configuration, so later readers of that
			// attribute see the built value, not null.
			this.getTransportProviderConfiguration().setAttributeString(LiveStreamRecorderBaseStrings.decode(88 - 37, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 126)), baseURL);
		}
		
		// The user agent is read on both paths, whether or not the base URL was assembled.
		userAgent = this.getTransportProviderConfiguration().getAttributeString(LiveStreamRecorderBaseStrings.decode(-18 - -15, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 93)));
		
		// Readiness is set last, after every field that transportObject relies on has been read.
		this.setIsReady(true);
	}

	@Override
	public IMediaTransportResponse transportObject(IMediaTransportObject obj)
	{
		// The response carries the data object's UUID so the caller can match the reply to the
		// request.
		IMediaTransportResponse response = new MediaTransportResponse();
		response.setUUID(obj.getDataObject().getUUID());

		String filePath = obj.getDataObject().getPath();
		String postPath = "";

		// Local copies let per-object options override the bucket and namespace for this request
		// without changing the shared fields.
		String bucketName = bucket;
		String namespaceName = namespace;
		boolean hasNewBucket = false;
		
		// key feeds the check that picks the encoded text for each decoded string
		int key;
		// Presence of one option swaps in an option value for the bucket; the key tested and the
		// key read are decoded separately.
		if(obj.getDataObject().getOption(LiveStreamRecorderBaseStrings.decode(-10 - 53, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 58) : ""))!=null)
			bucketName = obj.getDataObject().getOption(LiveStreamRecorderBaseStrings.decode(62 - -19, (key = LiveStreamRecorderBaseStrings.key()) * 2 % key == 0 ? "" : LiveStreamRecorderBaseStrings.decode(81, "")));
		
		if(obj.getDataObject().getOption(LiveStreamRecorderBaseStrings.decode(75 + 69, (key = LiveStreamRecorderBaseStrings.key()) * 2 % key == 0 ? "" : LiveStreamRecorderBaseStrings.decode(72, "")))!=null)
			namespaceName = obj.getDataObject().getOption(LiveStreamRecorderBaseStrings.decode(109 + 58, (key = LiveStreamRecorderBaseStrings.key()) * 2 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 97) : "")); 
		
		// Only the option's presence matters; its value is never read, and it decides whether the
		// namespace appears in the two empty-path URL forms.
		if(obj.getDataObject().getOption(LiveStreamRecorderBaseStrings.decode(212 / 43, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? LiveStreamRecorderBaseStrings.decode(116, "") : ""))!=null)
			hasNewBucket = true;
		
		// The path is split once: text after the separator becomes postPath, text before it stays
		// in filePath, and sep stays -1 when there is no separator.
		int sep = filePath.indexOf("");
		if (sep > -1)
		{
			postPath = filePath.substring(sep+1,filePath.length());
			filePath = filePath.substring(0, sep);
			if(filePath.length() == 0)
				filePath = "";
		}
		
		String urlStr = "";
		
		// Three URL shapes follow: an empty path with a matching command prefix gives a
		// bucket-level URL, an empty path otherwise gives a host-level URL without a bucket, and a
		// non-empty path gives the bucket URL plus the full object path.
		if(filePath.equals("") && obj.getDataObject().getCommand().toLowerCase().startsWith(LiveStreamRecorderBaseStrings.decode(19 - -53, (key = LiveStreamRecorderBaseStrings.key()) * 2 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 4) : "")))
		{
			if(!hasNewBucket)
				urlStr = protocol + "" + region + "" + host + "" + bucketName;
			else
				urlStr = protocol + "" + region + "" + namespaceName + "" + host + "" + bucketName;
		}
		else if(filePath.equals("") && !obj.getDataObject().getCommand().toLowerCase().startsWith(LiveStreamRecorderBaseStrings.decode(946 / 225, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 19))))
		{
			if(!hasNewBucket)
				urlStr = protocol + "" + region + "" + host;
			else
				urlStr = protocol + "" + region + "" + namespaceName + "" + host;
		}
		else
		{
			// In this branch includeNamespace, not the per-object option, decides whether the
			// namespace is included.
			if(!includeNamespace)
			{
				urlStr = protocol + "" + region + "" + host + "" + bucketName;
			}
			else
			{
				urlStr = protocol + "" + region + "" + namespaceName + "" + host + "" + bucketName;
			}
			
			if(urlStr.endsWith(""))
				urlStr = urlStr.substring(0, urlStr.length()-1);
			// The unsplit path from the data object is appended here, not the shortened filePath.
			urlStr = urlStr + ""+obj.getDataObject().getPath();
		}
		urlStr= urlStr.replace(LiveStreamRecorderBaseStrings.decode(5 * 49, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key == 0 ? "" : LiveStreamRecorderBaseStrings.decode(33, "")) , "");
		
		// postPath is appended only when the split happened and left non-empty text after the
		// separator.
		if(sep > -1 && !StringUtils.isEmpty(postPath))
		{
			urlStr += LiveStreamRecorderBaseStrings.decode(1565 / 236, (key = LiveStreamRecorderBaseStrings.key()) * 4 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 40))+postPath;
		}
		urlStr = urlStr.replace(LiveStreamRecorderBaseStrings.decode(140 / 32, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 95)), "");
		// The configured method value is prepended to the whole URL string.
		urlStr = this.baseMethod + LiveStreamRecorderBaseStrings.decode(-47 + 111, (key = LiveStreamRecorderBaseStrings.key()) * 4 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 34)) + urlStr;
		
		// con stays null until the connection opens, which lets the catch block tell whether an
		// error stream can be read.
		URLConnection con = null;
		
		try 
		{				
			// A malformed string throws here and is reported through the catch block, with con
			// still null.
			URL url = new URL(urlStr);
			// The scheme prefix only picks which cast is applied; openConnection itself picks the
			// connection class from the URL.
			if(urlStr.toLowerCase().startsWith(LiveStreamRecorderBaseStrings.decode(37 * 5, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 104) : "")))
				con = (HttpsURLConnection) url.openConnection();
			else
				con = (HttpURLConnection) url.openConnection();

			con.setDefaultUseCaches(false);

			// Both timeouts are in milliseconds, as URLConnection defines them.
			con.setReadTimeout(this.getTransportProviderConfiguration().getAttributeInt(LiveStreamRecorderBaseStrings.decode(25 * 43, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 34))));
			con.setConnectTimeout(this.getTransportProviderConfiguration().getAttributeInt(LiveStreamRecorderBaseStrings.decode(-7 - 52, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 22))));

			// Fixed-length mode requires exactly this many bytes to be written later; a
			// zero-length array sets length 0 and the write below is skipped.
			if (obj.getDataObject().getData() != null)
			{
				((HttpURLConnection)con).setFixedLengthStreamingMode(obj.getDataObject().getData().length);
			}
			
			// An invalid command string makes setRequestMethod throw, which ends in the catch
			// block.
			if(con instanceof HttpsURLConnection)
				((HttpsURLConnection)con).setRequestMethod(obj.getDataObject().getCommand());
			else
				((HttpURLConnection)con).setRequestMethod(obj.getDataObject().getCommand());
				
			// A null header map means no extra request headers are set.
			HashMap<String,String> hashMap = getTransportProviderConfiguration().getTransportHeaderOutput(null, obj);
			if (hashMap != null)
			{
				Set<String> keyset = hashMap.keySet();
				for(String headerKey : keyset)
				{
					String keyVal = hashMap.get(headerKey);
					con.setRequestProperty(headerKey, keyVal);
				}
			} 
		
			int contentLength = 0;
			
			if (obj.getDataObject().getData() != null)
				contentLength = obj.getDataObject().getData().length;
			
			// Output must be enabled before getOutputStream, which also opens the connection, so
			// the later connect call has no further effect.
			if(contentLength > 0)
			{				
				con.setDoOutput(true);   
			    DataOutputStream wr = new DataOutputStream(con.getOutputStream());  
			    wr.write( obj.getDataObject().getData(), 0, contentLength);   
			    
				wr.flush();
				wr.close();
			}
					
			con.connect();
			
			int responseCode = -1;
			if(con instanceof HttpsURLConnection)
			{
				// The response message is fetched but its value is discarded.
				responseCode = ((HttpsURLConnection)con).getResponseCode();
				((HttpsURLConnection)con).getResponseMessage();
			}
			else
				responseCode = ((HttpURLConnection)con).getResponseCode();
			
			// The status code is stored as its decimal text, so 404 becomes the bytes of "404".
			response.addSuccessData(LiveStreamRecorderBaseStrings.decode(32 + 90, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key == 0 ? "" : CommandInterfaceRequestEncoderStrings.decode("", 67))  , String.valueOf(responseCode).getBytes());
			String headers = "";
			
			// A header without a name is added as its value alone
			for (String headerName : con.getHeaderFields().keySet()) 
			{
				if(headerName == null)
				{
					headers += con.getHeaderField(headerName)+"\n";
				}
				else
					headers += headerName+ LiveStreamRecorderBaseStrings.decode(1397 / 216, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? LiveStreamRecorderBaseStrings.decode(32, "") : "") + con.getHeaderField(headerName)+"\n";
			}

			response.addSuccessData(LiveStreamRecorderBaseStrings.decode(12 + 119, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 3) : "")  , headers.getBytes());

            // HttpURLConnection throws from getInputStream for status 400 and above, so those
            // replies go to the catch block and the else branch below only sees other non-2xx
            // codes, such as 3xx.
            InputStream is = con.getInputStream();
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            int nRead;
            // The body is copied in chunks of up to 1024 bytes into an in-memory buffer, so the
            // whole reply is held in memory.
            byte[] data = new byte[1024];

            while ((nRead = is.read(data)) != -1) {
              byteBuffer.write(data, 0, nRead);
            }

            is.close();
            byteBuffer.close();

            response.addSuccessData(LiveStreamRecorderBaseStrings.decode(61 * 21, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 1) : "")  , byteBuffer.toByteArray());
         
            // Only 2xx codes count as success.
            if (responseCode >= 200 && responseCode < 300) 
            {
        		response.setbasicMessage(LiveStreamRecorderBaseStrings.decode(-58 - 10, (key = LiveStreamRecorderBaseStrings.key()) * 3 % key == 0 ? "" : LiveStreamRecorderBaseStrings.decode(14, "")));
            	response.setSuccess(true);
            }
            else
            {
        		response.setbasicMessage(LiveStreamRecorderBaseStrings.decode(56 - -45, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? LiveStreamRecorderBaseStrings.decode(81, "") : ""));
            	response.setSuccess(false);
            }
 		} 
		catch (Exception e) 
		{
			// Status and header data already added stay in the response alongside the exception
			// text.
			response.setbasicMessage(e.toString());
			response.setSuccess(false);
			if(con!=null)
			{
				InputStream stream;
				// getErrorStream can return null, for example when no error body exists, and the
				// read below then throws into the inner catch, which only logs.
				if(urlStr.toLowerCase().startsWith(LiveStreamRecorderBaseStrings.decode(5 * 39, (key = LiveStreamRecorderBaseStrings.key()) * 4 % key != 0 ? CommandInterfaceRequestEncoderStrings.decode("", 90) : "")))
					stream = ((HttpsURLConnection)con).getErrorStream();
				else
					stream = ((HttpURLConnection)con).getErrorStream();
				
				try{
					ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
	
		            int nRead;
		            byte[] data = new byte[1024];
	
		            while ((nRead = stream.read(data)) != -1) {
		              byteBuffer.write(data, 0, nRead);
		            }
	
		            stream.close();
		            byteBuffer.close();
	        		// The error body is stored through addSuccessData, under its own decoded key.
	        		response.addSuccessData(LiveStreamRecorderBaseStrings.decode(25 + 48, (key = LiveStreamRecorderBaseStrings.key()) * 5 % key != 0 ? LiveStreamRecorderBaseStrings.decode(55, "") : "")  , byteBuffer.toByteArray());
				}
				catch(Exception exx)
				{
					WMSLoggerFactory.getLogger(null).info(LiveStreamRecorderBaseStrings.decode(17 * 11, (key = LiveStreamRecorderBaseStrings.key()) * 4 % key != 0 ? LiveStreamRecorderBaseStrings.decode(124, "") : "")+exx.toString());
				}
			}
		} 
		// Any Exception is folded into the response, so callers get a result object rather than a
		// thrown exception.
		return response;
	}

}
