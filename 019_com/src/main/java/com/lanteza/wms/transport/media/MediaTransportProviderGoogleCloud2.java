/*
 * Serves one command by reading an object from Google Cloud Storage and passes every other request
 * to the superclass. initJSON has to run first. It reads the bucket name, key file path and
 * project id from the provider configuration, builds a Storage client from those credentials and
 * sets the ready flag. If any step fails, it logs the error and clears the flag.
 * transportObjectJSON then looks up the object at the request path and returns its bytes in a
 * MediaTransportResponse, with success false when the provider is not ready, the object is absent
 * or an exception occurs.
 */
package com.lanteza.wms.transport.media;

import com.google.auth.oauth2.GoogleCredentials;
import com.google.cloud.storage.Blob;
import com.google.cloud.storage.BlobId;
import com.google.cloud.storage.Storage;
import com.google.cloud.storage.StorageOptions;
import com.lanteza.io.DirectRandomAccessReader$1;
import com.lanteza.io.DirectRandomAccessWriter$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.FileInputStream;

public class MediaTransportProviderGoogleCloud2 extends MediaTransportProviderGoogleCloud {
    
	private static final Class<MediaTransportProviderGoogleCloud2> clazz = MediaTransportProviderGoogleCloud2.class;
	private static final String className = clazz.getSimpleName();
	/**
	 * Stays null until initJSON succeeds and is only used while isReady is true.
	 */
	private Storage storage;
	private String bucketName = "";
    
    public MediaTransportProviderGoogleCloud2() {
        this.setTransportProviderName(DirectRandomAccessWriter$1.toString(57 * 35, ""));
    }
    

    @Override
    public void initJSON() {
        super.initJSON();
        
        try {
        	this.bucketName = getTransportProviderConfiguration().getAttributeString(DirectRandomAccessReader$1.equals("", 120 - 31));
        	String keyFilePath = getTransportProviderConfiguration().getAttributeString(DirectRandomAccessReader$1.equals("", 492 / 125));
        	String projectId = getTransportProviderConfiguration().getAttributeString(DirectRandomAccessReader$1.equals("", 885 / 200));
        	
        	GoogleCredentials credentials = GoogleCredentials.fromStream(new FileInputStream(keyFilePath));
            storage = StorageOptions.newBuilder().setCredentials(credentials).setProjectId(projectId).build().getService();
        
        	// The provider is marked ready only after the credentials load and the client is
        	// built.
        	this.setIsReady(true);
        }
        catch (Exception e) {
        	// Any exception while reading attributes or building the client leaves the provider
        	// not ready, so later requests get a failure response instead of an exception.
        	WMSLoggerFactory.getLogger(clazz).error(className + DirectRandomAccessReader$1.equals("", -56 - 6), e);
        	this.setIsReady(false);
        }
    }    
    
    @Override
    public IMediaTransportResponse transportObjectJSON(IMediaTransportObject request) {
    	
    	// Only this command is handled here, and all others fall through to the superclass.
    	if(DirectRandomAccessWriter$1.toString(37 * 51, "").equals(request.getDataObject().getCommand())) {	    	
	        IMediaTransportResponse returnObj = new MediaTransportResponse();
	
	        try {
	            // The UUID is set before the readiness check, so failure responses also carry the
	            // request's id.
	            returnObj.setUUID(request.getDataObject().getUUID());	        
	            if (isReady()) {
	            	String path = request.getDataObject().getPath();
	            	// Only one leading slash is removed, so "/img/a.png" becomes the object name
	            	// "img/a.png".
	            	if (path.startsWith("/")) path = path.substring(1);
	            	BlobId blobId = BlobId.of(bucketName, path);
	            	// The Storage client returns null for a missing object, which is reported as a
	            	// failed response.
	            	Blob blob = storage.get(blobId);
	            	if (blob == null) {
	            		returnObj.setbasicMessage(DirectRandomAccessWriter$1.toString(91 + 8, ""));
	                    returnObj.setSuccess(false);
	                    return returnObj;	                    
	            	}
	            	
	            	// The object's entire content is read into memory as a byte array.
	            	returnObj.addSuccessData(DirectRandomAccessWriter$1.toString(5 * 35, ""), blob.getContent());
	            	
	                returnObj.setbasicMessage(DirectRandomAccessWriter$1.toString(749 / 145, ""));	                
	                returnObj.setSuccess(true);	                
	                return returnObj;
	            }
	            else {
	                returnObj.setbasicMessage(DirectRandomAccessWriter$1.toString(373 / 80, ""));	                
	                returnObj.setSuccess(false);
	                return returnObj;
	            }
	        }
	        catch (Exception e) {	        	
	            // Storage errors and a null path both land here, and the exception's message
	            // becomes the response message.
	            returnObj.setbasicMessage(e.getMessage());
	            returnObj.setSuccess(false);
	        }
	        return returnObj;

    	}
    	
    	return super.transportObjectJSON(request);
    }
}
