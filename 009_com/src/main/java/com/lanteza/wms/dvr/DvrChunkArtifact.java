/*
 * Names a stored chunk artifact by its container, its artifact name and a size, and builds a path
 * by joining container and artifact with the DVR file-system separator.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.lanteza.wms.dvr.io.IDvrFileSystem;

public class DvrChunkArtifact { 
	
    public DvrChunkArtifact(String container, String artifact, int size) {
        this.container = container;
        this.artifact  = artifact;
        this.size      = size;
    }
	
    public String container;
    public String artifact;
    public int    size;
    
    public String getPath() {
    	return (container + IDvrFileSystem.separator + artifact);
    } 

    public String toString() {
    	return String.format(AbstractMessage$2.toString("", 38 + 109),
    			container, artifact, size);
    }  
}
