package com.lanteza.wms.dvr;

import com.lanteza.wms.dvr.io.IDvrFileSystem;


/**
 * Deletes an archived stream store's storage off the caller's thread and tells the store listeners.
 */
public class DeleteArchivedStreamStoreRunnable implements Runnable
{
	private DvrStreamManagerBase dvrManager = null;
	private IDvrStreamStore store = null;
	private IDvrFileSystem fileSystem = null;

	public DeleteArchivedStreamStoreRunnable(DvrStreamManagerBase dvrManager, IDvrStreamStore store, IDvrFileSystem fileSystem)
	{
		this.dvrManager = dvrManager;
		this.store = store;
		this.fileSystem = fileSystem;
	}

	public void run()
	{
		dvrManager.notifyDvrStreamStorageDeleted(store, fileSystem, true);
		if (fileSystem != null)
			fileSystem.deleteFileSystem();
		dvrManager.notifyDvrStreamStorageDeleted(store, fileSystem, false);
	}
}
