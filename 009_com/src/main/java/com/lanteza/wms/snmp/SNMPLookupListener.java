/*
 * Refreshes rows on demand during server lookups. When the looked-up table covers the query's
 * scope, each index whose data is older than the server's update interval, and whose key ends the
 * query's lower-bound OID string, is re-read through OIDTable.updateTable.
 */
package com.lanteza.wms.snmp;

import com.lanteza.wms.snmp.server.SNMPServer;

import java.util.HashMap;
import java.util.Iterator;

import org.snmp4j.agent.MOServerLookupEvent;
import org.snmp4j.agent.MOServerLookupListener;
import org.snmp4j.agent.mo.DefaultMOTable;

public class SNMPLookupListener implements MOServerLookupListener
{
	private OIDTable oidTable = null;
	
	public SNMPLookupListener(String baseName, OIDTable oidTable)
	{
		this.oidTable = oidTable;
	}
	
	public void lookupEvent(MOServerLookupEvent event) 
	{
		if (((DefaultMOTable)event.getLookupResult()).getScope().isCovered(event.getQuery().getScope()))
		{
			HashMap<String, SNMPObjectData> dataObjects = this.oidTable.getSNMPDataObject();
			Iterator<String> iterator = dataObjects.keySet().iterator();
			while (iterator.hasNext()) 
			{
				String key = iterator.next();
				SNMPObjectData sod = dataObjects.get(key);
				// With an interval of 10000 ms, a row last updated 12 seconds ago is stale; newly
				// added indexes, with lastUpdated 0, always count as stale.
				if (sod.getLastUpdated() < (System.currentTimeMillis()-SNMPServer.getSNMPObjectUpdateTime()))
				{
					if (event.getQuery().getScope().getLowerBound().toString().endsWith(key))
					{
						// Locks the OIDTable itself; updateTable then takes the map and table
						// locks inside this one.
						synchronized(oidTable)
						{
							oidTable.updateTable(key);
						}
					}
				}
			}
			
		}
	}

	@Override
	public void queryEvent(MOServerLookupEvent event) 
	{
	}
}
