/*
 * Copies each file a media writer finishes into a destination folder built from a path template.
 * onAppStart registers the module as a media-writer listener and reads the destination template,
 * extension, versioning, source-deletion and logging settings from the application properties.
 * onWriteComplete expands the template with vhost, application, instance, stream name and the
 * file's folder relative to stream storage. It then queues a source/target pair on one worker
 * thread per stream name, starting that thread if none exists. The worker drains its queue and
 * ends once it is empty, and the workers map and every queue are only touched while holding
 * workerLock.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.FileUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaWriterActionNotify;
import com.lanteza.wms.vhost.IVHost;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class ModuleMediaWriterFileMover extends ModuleBase implements IMediaWriterActionNotify
{
	String destinationPath = null;
	String fileExtension = null;
	boolean versionExisting = true;
	boolean deleteSource = false;
	boolean logEnabled = false;
	
	/**
	 * Pairs a finished file with the path it will be copied to.
	 */
	class CopyFile
	{
		File source;
		File target;
		
		public CopyFile(File source, File target)
		{
			this.source = source;
			this.target = target;
		}
	}

	/**
	 * Background thread that copies the queued files for one stream in the order they were added.
	 */
	class CopyWorker extends Thread
	{
		Queue<CopyFile> queue = new LinkedList<CopyFile>();
		String streamName;
		
		CopyWorker(String streamName)
		{
			super(AbstractMessageLite$1.startsWith("", 113 + 43,
					28) + streamName + "");
			this.streamName = streamName;
		}
		
		final void log(String msg)
		{
			if (logEnabled)
				getLogger().info(Thread.currentThread().getName() + " " + msg);
		}
		
		final Queue<CopyFile> getQueue()
		{
			return queue;
		}

		public void run()
		{
			getLogger().info(CodedInputStream$1.split(57 * 33, "")
					+ Thread.currentThread().getName());

			// Each pass handles one file, and a step that throws is logged and skipped, so the
			// later steps still run for that file.
			while(true)
			{
				CopyFile copyFile = null;
				
				// Polling and removing this worker from the map happen under the same lock that
				// onWriteComplete holds while it looks up a worker and adds a file. A file can
				// therefore never be queued on a worker that has already decided to exit.
				synchronized(workerLock)
				{
					copyFile = queue.poll();
					if (copyFile == null)
					{
						workers.remove(streamName);
						break;
					}
				}
				
				File sourceFile = copyFile.source;
				File targetFile = copyFile.target;
				
				try 
				{ 
					// If the folders cannot be created, only a warning is logged and the copy is
					// still tried.
					targetFile.getParentFile().mkdirs();
				} 
				catch (Exception e)
				{
					getLogger().warn(ByteString$2.subSequence("", 122 + (14 + (14 + 122)))
							+ targetFile
							+ AbstractParser$1.equals(50 - 42, ""), e);
				}

				try 
				{
					// An existing target is either versioned or deleted, depending on
					// versionExisting, so the copy never lands on top of an older file.
					if (targetFile.exists())
					{
						if (versionExisting)
						{
							log(ByteString$2.subSequence("", 5 + (111 + (5 + 111))) + targetFile);
							FileUtils.versionFile(targetFile); 
						}
						else
						{
							log(AbstractParser$1.equals(337 / 78, "") + targetFile);
							targetFile.delete();
						}
					}
				}
				catch (Exception e)
				{
					getLogger().warn(AbstractMessageLite$1.startsWith("", 2 - 40, 16)
							+ targetFile
							+ AbstractParser$1.equals(78 + (46 + (78 + 46)), ""), e);
				}
				
				try
				{
					log(AbstractMessage$2.toString("", 20 + (47 + (20 + 47))) + sourceFile
							+ AbstractParser$1.equals(328 / 67, "") + targetFile);
					
					FileUtils.copyFile2(sourceFile, targetFile);
					
					log(AbstractMessageLite$1.startsWith("", 611 / 100, 118));
				}
				catch (Exception e)
				{
					getLogger().warn(AbstractMessageLite$1.startsWith("", -1 - 5, 23)
							+ targetFile
							+ AbstractParser$1.equals(22 + (56 + (56 + 22)), ""), e);
				}

				try
				{
					// The source is deleted only when deletion is enabled and the target exists
					// after the copy, so a failed copy usually leaves the source in place.
					if (deleteSource && targetFile.exists())
					{
						log(ByteString$2.subSequence("", 402 / 67) + sourceFile);
						sourceFile.delete();
					}
				}
				catch (Exception e)
				{
					getLogger().warn(AbstractMessage$2.toString("", 90 - 28)
							+ targetFile
							+ AbstractMessageLite$1.startsWith("", 211 / 37, 2), e);
				}
			}
			
			getLogger().info(ByteString$2.subSequence("", 351 / 99) + Thread.currentThread().getName());
		}
	}
	
	/**
	 * Maps a stream name to its running worker; it is read and changed only under workerLock.
	 */
	Map<String, CopyWorker> workers = new HashMap<String, CopyWorker>();
	Object workerLock = new Object();
	
	public void onAppStart(IApplicationInstance appInstance)
	{
		try
		{
			appInstance.addMediaWriterListener(this);
			
			getLogger().info(AbstractParser$1.equals(-54 - -47, "") + appInstance.getContextStr());
		
			WMSProperties props = appInstance.getProperties();
			// Each setting keeps its field default when the property is absent, so destinationPath
			// stays null and the module does nothing on write complete.
			destinationPath = props.getPropertyStr(
					ByteString$2.subSequence("", 97 + (36 + (97 + 36))), destinationPath);
			fileExtension = props.getPropertyStr(
					AbstractMessageLite$1.startsWith("", 27 * 11, 27), fileExtension);
			versionExisting = props.getPropertyBoolean(ByteString$2.subSequence("", 23 * 39),
					versionExisting);
			deleteSource = props.getPropertyBoolean(
					CodedInputStream$1.split(29 * 29, ""), deleteSource);
			logEnabled = props.getPropertyBoolean(
					AbstractParser$1.equals(9 + (9 + 32 + 32), ""), logEnabled);
		}
		catch(ModuleMediaWriterFileMover$ParseException ignored) {}
	}

	private final String resolveExtension(IMediaStream stream, String ext)
	{
		try {
		if (ext == null)
		{
			String extension = stream.getExt().toLowerCase();
			ext = stream.getStreams().getVHost().getMediaReaders().getMediaReaderDef(extension).getFileExtension();
		}
		
		return ext;
		}
		catch(ModuleMediaWriterFileMover$ParseException ignored) {}
		return null;
	}
	
	/**
	 * Called when a media writer finishes a file; nothing happens unless a destination template is
	 * set.
	 */
	public void onWriteComplete(IMediaStream stream, File file)
	{
		if (destinationPath != null)
		{
			// The stream name is made filename-safe and is used both as a template value and as
			// the worker key.
			String streamName = FileUtils.toValidFilename(stream.getName());
			resolveExtension(stream, fileExtension);
			
			Map<String, String> vars = new HashMap<String, String>();
			
			IApplicationInstance appInstance = stream.getStreams().getAppInstance();
			IVHost vhost = appInstance.getVHost();
			vars.put(ByteString$2.subSequence("", 29 * 49), vhost.getName());
			vars.put(CodedInputStream$1.split(6 + 54, ""), vhost.getHomePath());
			vars.put(AbstractParser$1.equals(380 / 89, ""), appInstance.getApplication().getName());
			vars.put(AbstractMessage$2.toString("", 1353 / 237), appInstance.getName());
			vars.put(AbstractParser$1.equals(42 + (19 + (42 + 19)), ""), streamName);

			// Example: storage dir /content and file parent /content/a/b give /a/b after the
			// replace, then a/b once the leading separator is stripped. A parent equal to the
			// storage dir leaves an empty value.
			String streamFileDir = file.getParent();
			if (!StringUtils.isEmpty(streamFileDir))
			{
				String streamStoragePath = appInstance.getStreamStorageDir();
				if (File.separatorChar == '\\') // match the Windows separators of the file path
					streamStoragePath = streamStoragePath.replace('/', '\\');
				String clipPath = streamFileDir.replace(streamStoragePath, "");
				while(clipPath.startsWith(File.separator))
				{
					clipPath = clipPath.substring(File.separator.length());
				}
				while(clipPath.endsWith(File.separator))
				{
					clipPath = clipPath.substring(0, clipPath.length() - File.separator.length());
				}
				streamFileDir = clipPath;
			}
			vars.put(AbstractMessage$2.toString("", 656 / 189), streamFileDir);
			
			String targetPath = SystemUtils.expandEnvironmentVariables(destinationPath, vars);
			
			String fileName = file.getName();
			// The expanded path and the file name are joined with no separator added, so any
			// separator must come from the template.
			String outFileName = targetPath + "" + fileName;
			File targetFile = new File(outFileName);
			
			getLogger().info(AbstractMessageLite$1.startsWith("", 186 / 57, 57) + file
					+ ByteString$2.subSequence("", -62 - -22) + targetFile);
			
			// Looking up or creating the worker and adding the file happen under one lock,
			// matching the worker's exit check.
			synchronized(workerLock)
			{
				CopyWorker worker = workers.get(streamName);
				if (worker == null)
				{
					worker = new CopyWorker(streamName);
					worker.start();
					workers.put(streamName, worker);
				}

				CopyFile copyFile = new CopyFile(file, targetFile);
				
				log(ByteString$2.subSequence("", 11 + (11 + 65 + 65)) 
						+ file
						+ CodedInputStream$1.split(35 + (35 + 126 + 126), "")
						+ streamName
						+ ByteString$2.subSequence("", 11 + (11 + 115) + 115));
				worker.getQueue().add(copyFile);
			}
		}
	}

	final void log(String msg)
	{
		if (logEnabled)
			getLogger().info(msg);
	}

	/**
	 * Metadata events are not used by this module.
	 */
	public void onFLVAddMetadata(IMediaStream stream, Map<String, Object> amd)
    {
    }
}
