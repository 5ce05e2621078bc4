/*
 * Builds and keeps up to date an SNMP4J table whose columns come from reflection over a data
 * object's public no-argument getters, with one row per index string. The first addIndexTable call
 * builds the column layout from that object. Later calls add each new index to the shared map and
 * write its row at once. updateTable re-reads every getter named in columnNames, in the order the
 * columns were created, and writes the row again with column 0 holding the creation time. The
 * dataObjects map belongs to the caller and serves as the lock for adds and updates.
 */
package com.lanteza.wms.snmp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.snmp4j.agent.mo.DefaultMOMutableRow2PC;
import org.snmp4j.agent.mo.DefaultMOTable;
import org.snmp4j.agent.mo.MOAccessImpl;
import org.snmp4j.agent.mo.MOMutableTableModel;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;

public class OIDTable 
{
	/**
	 * Getter names in column order, starting at column 1; updateTable relies on this order
	 * matching the column types added in buildInitialTable.
	 */
	private List<String> columnNames = null;
	private MOTableBuilder builder = null;
	private DefaultMOTable table = null;
	
	private String baseName = "";
	private String oid = "";
	
	/**
	 * Set after the first addIndexTable so the layout is built only once; objects added later are
	 * read through the getter names taken from the first object.
	 */
	private boolean initialized = false;
	private HashMap<String, SNMPObjectData> dataObjects = null;

	public OIDTable(String baseName, HashMap<String, SNMPObjectData> dataObjects, String oid) 
	{
		columnNames = new ArrayList<String>();
		this.oid = oid;
		this.baseName = baseName;
		this.dataObjects = dataObjects;
	}
	
	public HashMap<String, SNMPObjectData> getSNMPDataObject()
	{
		return this.dataObjects;
	}
	
	/**
	 * On the first call the object and index seed the layout through buildInitialTable. After
	 * that, an index already in the map is ignored. A new one gets lastUpdated 0, so the lookup
	 * listener will treat it as stale, and its row is filled straight away by updateTable.
	 */
	public void addIndexTable(Object dataObject, String index)
	{
		synchronized(dataObjects)
		{
			if (initialized)
			{
				if (!dataObjects.containsKey(index))
				{
					SNMPObjectData sod = new SNMPObjectData();
					sod.setLastUpdated(0);
					sod.setDataObject(dataObject);
					dataObjects.put(index, sod);
					updateTable(index);
				}
			}
			else
			{
				buildInitialTable(dataObject, index);
				initialized = true;
			}
		}

	}
	
	public void buildInitialTable(Object dataObject, String index)
	{
		SNMPObjectData sod = new SNMPObjectData();
		// Dated 9000 ms back, so whether a lookup soon after creation refreshes this entry depends
		// on the configured update interval.
		sod.setLastUpdated(System.currentTimeMillis()-9000L);
		sod.setDataObject(dataObject);
		dataObjects.put(index, sod);

		builder = new MOTableBuilder(this.baseName, new OID(oid), index);
		List<Variable> values = new ArrayList<Variable>();

		List<String> methodNames = new ArrayList<String>();

		// Column 0 holds the creation time; its row value is added before the getter defaults,
		// matching this column order.
		builder.addColumnType(SMIConstants.SYNTAX_COUNTER64, MOAccessImpl.ACCESS_READ_ONLY);	// creation time column

		// build list of configureable values
		Method[] methods = dataObject.getClass().getMethods();
		// Keeps only getters whose lowercase name has the required prefix, lacks the excluded
		// prefix, has one of the accepted return types and takes no arguments.
		for (int i = 0; i < methods.length; i++)
		{
			String returnTypeName = methods[i].getReturnType().toString().toLowerCase();
			String methodName = methods[i].getName().toLowerCase();
			if (!methodName.startsWith(AbstractMessageLite$1.startsWith("", 33 * 53, 36)))
				continue;
			if (
				!methodName.startsWith(AbstractMessage$2.toString("", 23 * 25)) &&
				(returnTypeName.endsWith(AbstractMessageLite$1.startsWith("", 92 + 39, 101)) ||
				returnTypeName.endsWith(AbstractParser$1.equals(22 + (22 + 18 + 18), "")) ||
				returnTypeName.endsWith(AbstractParser$1.equals(838 / 253, "")) ||
				returnTypeName.endsWith(CodedInputStream$1.split(37 * 51, "")))
				)
			{
				if (methods[i].getParameterTypes().length==0)
					methodNames.add(methods[i].getName());
			}
		}
		
		// Sorting by name fixes the column order, because the order returned by getMethods is not
		// specified.
		Collections.sort(methodNames);
		
		for(int i=0;i<methodNames.size();i++)
		{
			String methodName = methodNames.get(i);
			try {
				// build the default column value based on the return type
				Method reqMethod = dataObject.getClass().getMethod(methodName);
				String returnTypeName = reqMethod.getReturnType().toString().toLowerCase();
				// Each match appends a column type, a default value and a column name together so
				// the three lists stay aligned; a return type that matches no branch adds no
				// column.
				if (returnTypeName.endsWith(CodedInputStream$1.split(447 / 99, "")))
				{
					builder.addColumnType(SMIConstants.SYNTAX_COUNTER64, MOAccessImpl.ACCESS_READ_ONLY);
					values.add(new Counter64(0L));
					this.addColumnName(reqMethod.getName());
				}
				if (returnTypeName.endsWith(ByteString$2.subSequence("", -41 - -44)))
				{
					builder.addColumnType(SMIConstants.SYNTAX_OCTET_STRING, MOAccessImpl.ACCESS_READ_ONLY);
					values.add(new OctetString(""));
					this.addColumnName(reqMethod.getName());
				}
				if (
						returnTypeName.endsWith(AbstractMessageLite$1.startsWith("", 45 * 11, 3)) ||
						returnTypeName.endsWith(CodedInputStream$1.split(4 + (110 + (4 + 110)), ""))
					)
				{
					builder.addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_ONLY);
					values.add(new Integer32(0));
					this.addColumnName(reqMethod.getName());
				}
				if (
						returnTypeName.endsWith(AbstractMessageLite$1.startsWith("", 45 * 29, 8))
					)
				{
					builder.addColumnType(SMIConstants.SYNTAX_INTEGER, MOAccessImpl.ACCESS_READ_ONLY);
					// This return type gets default 2, matching updateTable, which writes 1 only
					// when the value's text equals a set string and 2 otherwise.
					values.add(new Integer32(2));
					this.addColumnName(reqMethod.getName());
				}
			}
			catch (Exception tde)
			{
			}
		}
		
		// creation time first, then the default values
		builder.addRowValue(new Counter64(sod.getCreationTime()));
		// Values go in the same order as the columns, so value i fills column i+1.
		for(int i=0;i<values.size();i++)
		{
			builder.addRowValue(values.get(i));
		}

		table = builder.build();
	}

	public MOTableBuilder getBuilder()
	{
		return builder;
	}
	
	public DefaultMOTable getTable()
	{
		return table;
	}

	@SuppressWarnings("unused")
	public void updateTable(String index)
	{
		synchronized(dataObjects)
		{
			if (dataObjects.containsKey(index))
			{			
				SNMPObjectData sod = dataObjects.get(index);
				// The table lock is taken inside the map lock, so the whole row is built and added
				// while both are held.
				synchronized(table)
				{
					sod.setLastUpdated(System.currentTimeMillis());
					
					// One slot per getter plus slot 0 for the creation time; for example, three
					// getters give four slots, with getter values in slots 1 to 3.
					Variable[] varObjs = new Variable[columnNames.size()+1];
					int col=1;
					
					varObjs[0] = new Counter64(sod.getCreationTime());

					for (String columnName : columnNames)
					{
						try
						{
							// The getter is looked up on this index's own object, so each row
							// reflects its own data.
							Method reqMethod = sod.getDataObject().getClass().getMethod(columnName);
							Object hiObj = null;
							
							String returnTypeName = reqMethod.getReturnType().toString().toLowerCase();
							try
							{
								// If the call throws, hiObj stays null and the matching branch
								// below writes the same default used at build time.
								hiObj = reqMethod.invoke(sod.getDataObject());
							}
							catch(Exception ex)
							{
							}
							if (returnTypeName.endsWith(AbstractMessageLite$1.startsWith("", 58 + (77 + (58 + 77)), 73)))
							{
								if (hiObj == null)
									varObjs[col] = new Counter64(0L);
								else
									varObjs[col] = new Counter64((Long) hiObj);
							}
							if (
									returnTypeName.endsWith(AbstractMessage$2.toString("", 429 / 63)) ||
									returnTypeName.endsWith(CodedInputStream$1.split(403 / 132, ""))
								)
							{
								if (hiObj == null)
									varObjs[col] = new Integer32(0);
								else
									varObjs[col] = new Integer32((Integer) hiObj);
							}
							if (returnTypeName.endsWith(AbstractMessage$2.toString("", 100 - 72)))
							{
								if (hiObj == null)
									varObjs[col] = new OctetString("");
								else
									varObjs[col] = new OctetString((String) hiObj);
							}
							if (
									returnTypeName.endsWith(AbstractParser$1.equals(94 + 46, ""))
								)
							{
								if (hiObj == null)
									varObjs[col] = new Integer32(2);
								else if (hiObj.toString().toLowerCase().equalsIgnoreCase(CodedInputStream$1.split(51 + (51 + 14) + 14, "")))
									varObjs[col] = new Integer32(1);
								else
									varObjs[col] = new Integer32(2);
										
							}
	
						}
						catch (Exception tde)
						{
						}
						
						// col advances after every name, even when the lookup throws, so later
						// values stay in their own columns.
						col++;
					}
					
					// The index string is parsed as the row OID and the row is built from the
					// builder's column layout.
					DefaultMOMutableRow2PC row = builder.createRow(new OID(index), varObjs);

					table.addRow(row);
				}
			}
		}
	}
	
	public List<String> getOIDMap()
	{
		return columnNames;
	}
	
	
	/**
	 * Parses the index string as an OID and removes that row through the table's mutable model.
	 */
	public void removeRow(String rowIndex)
	{
		try
		{
			((MOMutableTableModel)table.getModel()).removeRow(new OID(rowIndex));
		}
		catch(OIDTable$ParseException pe)
		{
		}
	}

	/**
	 * Appends under the list's own lock.
	 */
	private final void addColumnName(String name)
	{
		synchronized(columnNames)
		{
			columnNames.add(name);
		}
	}
}
