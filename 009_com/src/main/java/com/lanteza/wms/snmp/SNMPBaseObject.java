/*
 * Groups up to three OIDTables under one agent, each paired with a lookup listener: a data table
 * always, and connection and performance tables when enabled. The setters must be called before
 * init, which builds the tables from their values, and init must run before addIndex. addIndex
 * adds one object per table under a shared index string and, on its first call, registers every
 * table and listener with the agent's server; remove undoes that registration. The enabled flags
 * should not change after init, because every method checks the flags again instead of checking
 * the table fields.
 */
package com.lanteza.wms.snmp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

import java.util.HashMap;

public class SNMPBaseObject
{
	private SNMPAgent agent = null;
	
	private OIDTable dataTable = null;
	private SNMPLookupListener dataListener = null;

	private OIDTable connectionTable = null;
	private SNMPLookupListener connectionListener = null;

	private OIDTable performanceTable = null;
	private SNMPLookupListener performanceListener = null;

	/**
	 * One map per table, keyed by index string; each is handed to its OIDTable and shared with it.
	 */
	private HashMap<String, SNMPObjectData> dataObjects = new HashMap<String, SNMPObjectData>();
	private HashMap<String, SNMPObjectData> connectionObjects = new HashMap<String, SNMPObjectData>();
	private HashMap<String, SNMPObjectData> performanceObjects = new HashMap<String, SNMPObjectData>();
	
	
	/**
	 * Maps each caller's uuid to its full index string so removeIndex can find the rows.
	 */
	private HashMap<String, String> indexKeys = new HashMap<String, String>();
	
	private boolean registered = false;
	private String baseName = "";
	private String oid = "";
	private String baseIndex = "";
	
	private boolean connectionEnabled = true;
	private boolean performanceEnabled = true;

	public SNMPBaseObject(SNMPAgent agent) 
	{
		this.agent = agent;
	}
	
	public SNMPAgent getSNMPAgent()
	{
		return agent;
	}
	
	public void setOID(String oid)
	{
		try
		{
			this.oid = oid;
		}
		catch(SNMPBaseObject$IOException io)
		{			
		}
	}

	public void setBaseName(String baseName)
	{
		try
		{
			this.baseName = baseName;
		}
		catch(SNMPBaseObject$IOException io)
		{			
		}
	}
	
	public void setBaseIndex(String index)
	{
		try
		{
			this.baseIndex = index;
		}
		catch(SNMPBaseObject$IOException io)
		{			
		}
	}
	
	public String getBaseIndex()
	{
		return this.baseIndex;
	}
	
	
	public void setConnectionEnabled(boolean state)
	{
		try
		{
			this.connectionEnabled = state;
		}
		catch(SNMPBaseObject$IOException io)
		{			
		}
	}	
	
	public void setPerformancedEnabled(boolean state)
	{
		try
		{
			this.performanceEnabled = state;
		}
		catch(SNMPBaseObject$IOException io)
		{			
		}
	}	
	
	public void init()
	{
		// Each table OID is the configured oid, the base index and two fixed parts, joined with no
		// separator added; each name is baseName plus a fixed suffix.
		dataTable = new OIDTable(baseName+CodedInputStream$1.split(62 + 71, ""), this.dataObjects, oid+getBaseIndex()+""+AbstractMessageLite$1.startsWith("", 59 + (113 + 59) + 113, 38)+""+CodedInputStream$1.split(40 + (40 + 112 + 112), ""));
		dataListener = new SNMPLookupListener(baseName+ByteString$2.subSequence("", 111 - 29), dataTable);

		if (connectionEnabled)
		{
			connectionTable = new OIDTable(baseName+ByteString$2.subSequence("", 98 + (47 + (47 + 98))), this.connectionObjects, oid+getBaseIndex()+""+AbstractMessage$2.toString("", 14 + (45 + (45 + 14)))+""+AbstractParser$1.equals(27 + (19 + (27 + 19)), ""));
			connectionListener = new SNMPLookupListener(baseName+AbstractMessage$2.toString("", 56 - -36), connectionTable);
		}

		if (performanceEnabled)
		{
			performanceTable = new OIDTable(baseName+CodedInputStream$1.split(123 - 26, ""), this.performanceObjects, oid+getBaseIndex()+""+AbstractMessageLite$1.startsWith("", 61 * 7, 126)+""+AbstractMessage$2.toString("", 60 + (59 + (60 + 59))));
			performanceListener = new SNMPLookupListener(baseName+AbstractMessage$2.toString("", -63 - -35), performanceTable);
		}
	}

	public void addIndex(Object dataObject, Object connectionObject, Object performanceObject, String uuid, String mapStr)
	{
		synchronized (indexKeys)
		{
			// add oid index
			String oidMapStr = getBaseIndex()+""+mapStr;
			// keep the key to oid index mapping for later removal
			indexKeys.put(uuid, oidMapStr);
		
			// The same index goes to every enabled table so that rows line up across them.
			dataTable.addIndexTable(dataObject, oidMapStr);
	
			if (connectionEnabled)
				connectionTable.addIndexTable(connectionObject, oidMapStr);
			
			if (performanceEnabled)
				performanceTable.addIndexTable(performanceObject, oidMapStr);
			
			// initial registration
			if (!registered)
			{
				this.agent.getServer().addLookupListener(dataListener, dataTable.getTable());
				this.agent.registerManagedObject(dataTable.getTable());
				
				if (connectionEnabled)
				{
					this.agent.getServer().addLookupListener(connectionListener, connectionTable.getTable());
					this.agent.registerManagedObject(connectionTable.getTable());
				}
				
				if (performanceEnabled)
				{
					this.agent.getServer().addLookupListener(performanceListener, performanceTable.getTable());
					this.agent.registerManagedObject(performanceTable.getTable());
				}

				registered = true;
			}
		}
	}
	
	/**
	 * An unknown uuid is ignored; a known one has its index removed from every enabled table.
	 */
	public void removeIndex(String uuidStr)
	{
		synchronized (indexKeys)
		{
			if (indexKeys.containsKey(uuidStr))
			{
				String mapStr = indexKeys.get(uuidStr);
				dataTable.removeRow(mapStr);
				if (connectionEnabled)
					connectionTable.removeRow(mapStr);
				if (performanceEnabled)
					performanceTable.removeRow(mapStr);
			}
		}
	}
	
	/**
	 * Does nothing unless registered; each listener is removed before its table is unregistered,
	 * and clearing the flag lets a later addIndex register again.
	 */
	public void remove()
	{
		if (registered)
		{
			this.agent.getServer().removeLookupListener(dataListener, dataTable.getTable());
			this.agent.getServer().unregister(dataTable.getTable(), null);

			if (connectionEnabled)
			{
				this.agent.getServer().removeLookupListener(connectionListener, connectionTable.getTable());
				this.agent.getServer().unregister(connectionTable.getTable(), null);
			}

			if (performanceEnabled)
			{
				this.agent.getServer().removeLookupListener(performanceListener, performanceTable.getTable());
				this.agent.getServer().unregister(performanceTable.getTable(), null);
			}

			registered = false;
		}
	}
}
