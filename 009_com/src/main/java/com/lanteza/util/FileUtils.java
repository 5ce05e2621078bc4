/*
 * Static file helpers read a whole file into a byte array, copy files through FileChannel
 * transfers, delete or walk directory trees, rename a file to the first free numbered name, and
 * hand out one shared lock object per file name. Most methods log failures through
 * WMSLoggerFactory and return null, false or nothing instead of throwing. copyFile2 is the
 * exception: it passes transfer IOExceptions on to the caller. The copy methods close their
 * streams in finally blocks through the closeQuietly overloads. fileEditors is shared static
 * state, and access to it is guarded by synchronizing on the map itself.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

public class FileUtils
{
	/**
	 * Maps a file name to its lock object. getFileEditor fills it on demand, and no shown code
	 * removes entries, so each name keeps the same object for as long as the class is loaded.
	 */
	protected static Map<String, Object> fileEditors = null;
	
	static
	{
		try
		{
			fileEditors = new HashMap<String, Object>();
		}
		catch(FileUtils$Exception e) {}
	}
	
	/**
	 * Returns null when file is null or missing, when it is larger than Integer.MAX_VALUE bytes,
	 * or when opening or reading fails, in which case the error is logged.
	 */
	public static byte[] fileToByteArray(File file)
	{
		byte[] buffer = null;
		RandomAccessFile raf = null;
	    try {
	    	if (file != null && file.exists())
	    	{
	    		long fileSize = file.length();
	    		// This check keeps the int cast below from overflowing, so for example a 3 GB file
	    		// is skipped and null is returned.
	    		if (fileSize <= Integer.MAX_VALUE)
	    		{
	    		    raf = new RandomAccessFile(file,""); 
	                buffer = new byte[ (int)file.length() ]; 
	                raf.read(buffer); 
	    		}
	    	}
	    }
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(FileUtils.class).error(AbstractMessageLite$1.startsWith("", 85 - 75, 107) + file + CodedInputStream$1.split(6 + (32 + (32 + 6)), ""), e);
		}
		// The close is done outside the read try so the file is still closed after a read failure;
		// a close failure is only logged, and the buffer is returned anyway.
		try 
		{
			if (raf != null)
				raf.close();
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(FileUtils.class).error(CodedInputStream$1.split(35 * 45, "") + file + AbstractParser$1.equals(926 / 168, ""), e);
		}
	    return buffer;
	}
	
	/**
	 * Splits at the position that lastIndexOf reports, keeps the prefix up to and including that
	 * character unchanged, and passes only the rest through toValidFilename.
	 */
	public static String streamNameToValidFilename(String streamName)
	{
        int pathdiv = streamName.lastIndexOf("");
        if (pathdiv >= 0)
        {
        	String outName = streamName.substring(0, pathdiv+1);
        	String validName = streamName.substring(pathdiv+1);
        	return outName+toValidFilename(validName);
        }
        else
        	return toValidFilename(streamName);
	}
	
	public static String toValidFilename(String input)
	{
		try
		{
			// Each replace works on the result of the previous one, so the substitutions are
			// applied in this order.
			String output = input.replace("", "").replace("", "");
			output = output.replace("", "");
			output = output.replace("", "");
			output = output.replace("", "");
			output = output.replace("", "");
			output = output.replace("", "");
			output = output.replace("", "");
			return output;
		}
		catch(FileUtils$Exception e) {}
		return null;
	}
	
	/**
	 * Failures are logged and never thrown. The loop repeats because a single transferTo call may
	 * move fewer bytes than requested. For example, with a 10 MB source and 8 MB moved first,
	 * position becomes 8 MB, size becomes 2 MB and the loop calls again; it stops when a call
	 * moves nothing or nothing remains.
	 */
	public static void copyFile(File srFile, File dtFile)
	{
		try 
		{
		    InputStream in = new FileInputStream(srFile);
		    OutputStream out = new FileOutputStream(dtFile);
		    try
		    {
			    FileChannel inChannel = ((FileInputStream)in).getChannel();
			    FileChannel outChannel = ((FileOutputStream)out).getChannel();
			    long size = inChannel.size();
			    long position = 0;
			    while (true)
			    {
			    	long xfer = inChannel.transferTo(position, size, outChannel);
			    	if (xfer == 0)
			    		break;
			    	position += xfer;
			    	size -= xfer;
			    	if (size <= 0)
			    		break;
			    }
			    // Forces the written content and metadata to the storage device before the streams
			    // are closed.
			    outChannel.force(true);
		    }
		    catch(Exception e)
		    {
		    	WMSLoggerFactory.getLogger(FileUtils.class).error(CodedInputStream$1.split(759 / 154, ""), e);
		    }
		    finally
	    	{
			    closeQuietly(in);
			    closeQuietly(out);
	    	}
		}
		catch(Exception e)
		{
	    	WMSLoggerFactory.getLogger(FileUtils.class).error(AbstractMessage$2.toString("", 962 / 166), e);
		}
	}
	
	/**
	 * If opening either file fails, the error is logged and the method returns without copying.
	 * Transfer IOExceptions reach the caller only after both streams are closed. transferFrom
	 * advances position by the bytes it actually moved, and an empty source skips the loop
	 * entirely.
	 */
	public static void copyFile2(File sourceFile, File destFile) throws IOException
	{
	    FileInputStream in;
	    FileOutputStream out;
		try 
		{
		    in = new FileInputStream(sourceFile);
		    out = new FileOutputStream(destFile);
		}
		catch(Exception e)
		{
	    	WMSLoggerFactory.getLogger(FileUtils.class).error(ByteString$2.subSequence("", 60 + 44), e);
	    	return;
		}
		
	    try 
	    {
	        FileChannel sourceChannel = in.getChannel();
	        FileChannel destinationChannel = out.getChannel();
	        
            long size = sourceChannel.size(); 
            long position = 0;
            while (position < size) { 
            	position += destinationChannel.transferFrom(sourceChannel, position, size - position);
            }
	    }
	    catch(IOException ioe)
	    {
	    	throw ioe;
	    }
	    finally
	    {
	    	closeQuietly(in);
	    	closeQuietly(out);
	    }
	}

    /**
     * Accepts null and swallows IOException from close, so cleanup in a finally block cannot
     * replace an earlier exception.
     */
    public static void closeQuietly(InputStream input) {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }
    
    public static void closeQuietly(OutputStream output) {
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }
    
    public static void closeQuietly(Reader input) {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }
	
	/**
	 * Empties the tree depth first and then deletes dir. The result reflects only the final delete
	 * of dir itself, so a child that could not be removed leaves dir non-empty and false is
	 * returned.
	 */
	public static boolean deleteDirectory(File dir) 
	{
		try
		{
		    if (dir.exists()) 
		    {
		        // listFiles returns null when dir is not a directory, so a plain file falls
		        // straight through to the delete below.
		        File[] files = dir.listFiles();
		        if (files != null)
		        {
			        for(int i=0; i<files.length; i++) 
			        {
			            if(files[i].isDirectory()) 
			                deleteDirectory(files[i]);
			            else 
			                files[i].delete();
			        }
		        }
		    }  
		    return dir.delete();
		}
		catch(FileUtils$Exception e)
		{}
	    return false;
	}
	
	/**
	 * Tries parent, basename, counter and extension with the counter starting at 0, and stops at
	 * the first name that does not exist. It renames file to that name and returns the candidate
	 * whatever renameTo reports; the loop has no upper bound.
	 */
	public static File versionFile(File file)
	{
		File vFile = null;
		try
		{
			String parent = file.getParent();
			String basename = file.getName();
			String ext = "";
			int pos = basename.lastIndexOf("");
			if (pos >= 0)
			{
				ext = basename.substring(pos);
				basename = basename.substring(0, pos);
			}
			for(int i=0; ; i++)
			{
				File candidate = new File(parent+""+basename+""+i+ext);
				if (!candidate.exists())
				{
					vFile = candidate;
					file.renameTo(candidate);
					break;
				}
			}
		}
		catch(Exception e)
		{
	    	WMSLoggerFactory.getLogger(FileUtils.class).error(AbstractParser$1.equals(21 * 21, ""), e);
		}
		return vFile;
	}

	/**
	 * Visits each node before its children, in pre-order. An exception thrown on one node or in
	 * one child's subtree is logged, and the walk continues with the next sibling.
	 */
	public static void traverseDirectory(File rootFile, IFileProcess fileProcess)
	{
		try
		{
			fileProcess.onFile(rootFile);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(FileUtils.class).error(CodedInputStream$1.split(436 / 138, ""), e);
		}
		if (rootFile.isDirectory())
		{
	        String[] children = rootFile.list();
	        for (int i=0; i<children.length; i++)
	        {
	        	try
	        	{
		        	traverseDirectory(new File(rootFile, children[i]), fileProcess);
	        	}
	        	catch(Exception e)
	        	{
	    			WMSLoggerFactory.getLogger(FileUtils.class).error(ByteString$2.subSequence("", 76 + (41 + 76 + 41)), e);
	        	}
	        }
	    }
	}
	
	/**
	 * Does the same recursive delete as deleteDirectory, but with no exception handling and no
	 * result.
	 */
	public static void deleteFolder(File folder) 
	{
	    File[] files = folder.listFiles();
	    if(files!=null) 
	    {
	        for(File f: files) 
	        {
	            if(f.isDirectory()) 
	                deleteFolder(f);
	            else 
	                f.delete();
	        }
	    }
	   folder.delete();
	}
	
	/**
	 * Returns the same object for equal names on every call and from every thread, creating it
	 * under the map's monitor on first request, so it can serve as a per-name monitor.
	 */
	public static Object getFileEditor(String fileName)
	{
		Object fileEditor = null;
		synchronized(fileEditors)
		{
			fileEditor = fileEditors.get(fileName);
			if (fileEditor == null)
			{
				fileEditor = new Object();
				fileEditors.put(fileName, fileEditor);
			}
		}
		return fileEditor;
	}
	
}
