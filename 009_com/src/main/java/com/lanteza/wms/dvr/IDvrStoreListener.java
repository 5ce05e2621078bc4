/*
 * Store lifecycle callbacks registered through IDvrStreamManager.addDvrStoreListener: create,
 * init, destroy, storage loaded, and storage deleted with its file system.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.dvr.io.IDvrFileSystem;


public interface IDvrStoreListener
{
	public void dvrStreamStorageDeleted(IDvrStreamStore store, IDvrFileSystem fileSystem, boolean deleted);

	public void dvrStreamStorageLoaded(DvrStreamManagerBase manager, IDvrStreamStore store);

	public void dvrStreamStoreCreate(IDvrStreamStore store);

	public void dvrStreamStoreDestroy(IDvrStreamStore store);

	public void dvrStreamStoreInit(IDvrStreamStore store);
}
