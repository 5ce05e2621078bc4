/*
 * Collects column definitions and the values of one row. build then creates a DefaultMOTable under
 * tableEntryOid, with one object identifier sub-index and an empty mutable model. It adds a single
 * row when values and an index were given. Column ids follow the order of the addColumnType calls.
 */
package com.lanteza.wms.snmp;

import java.util.ArrayList;
import java.util.List;

import org.snmp4j.agent.MOAccess;
import org.snmp4j.agent.mo.DefaultMOMutableRow2PC;
import org.snmp4j.agent.mo.DefaultMOMutableTableModel;
import org.snmp4j.agent.mo.DefaultMOTable;
import org.snmp4j.agent.mo.MOColumn;
import org.snmp4j.agent.mo.MOTableIndex;
import org.snmp4j.agent.mo.MOTableSubIndex;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;

/**
 * Builds an SNMP table: its columns (syntax and access, numbered from 1), rows indexed by an object
 * identifier, and a first row from the values added.
 */
public class MOTableBuilder
{
	private final String name;
	private final OID tableEntryOid;
	private final String index;
	private final List<MOColumn> columns = new ArrayList<MOColumn>();
	private final List<Variable> rowValues = new ArrayList<Variable>();

	public MOTableBuilder(String name, OID tableEntryOid, String index)
	{
		this.name = name;
		this.tableEntryOid = tableEntryOid;
		this.index = index;
	}

	public MOTableBuilder addColumnType(int syntax, MOAccess access)
	{
		// Ids count from 1: the first column gets 1 and the second gets 2.
		columns.add(new MOColumn(columns.size() + 1, syntax, access));
		return this;
	}

	public MOTableBuilder addRowValue(Variable value)
	{
		rowValues.add(value);
		return this;
	}

	public DefaultMOMutableRow2PC createRow(OID rowIndex, Variable[] values)
	{
		return new DefaultMOMutableRow2PC(rowIndex, values);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public DefaultMOTable build()
	{
		// One sub-index of object identifier syntax, so each row index is a whole OID such as the
		// dotted string given to the constructor.
		MOTableSubIndex[] subIndexes = new MOTableSubIndex[] { new MOTableSubIndex(SMIConstants.SYNTAX_OBJECT_IDENTIFIER) };
		MOTableIndex indexDef = new MOTableIndex(subIndexes, true);
		DefaultMOTable table = new DefaultMOTable(tableEntryOid, indexDef, columns.toArray(new MOColumn[columns.size()]), new DefaultMOMutableTableModel());
		// No row is added when no values were added or the index is null. The values go to the
		// columns by position.
		if (!rowValues.isEmpty() && index != null)
			table.addRow(createRow(new OID(index), rowValues.toArray(new Variable[rowValues.size()])));
		return table;
	}
}
