/*
 * Runs an SNMP4J BaseAgent on one transport address with community-based v2c access for a single
 * community string. The constructor passes two files under basePath and a command processor with a
 * freshly created local engine ID. start then runs BaseAgent's init, a shutdown hook, context
 * registration, finishInit, run and a cold start notification, in that order. BaseAgent calls the
 * overridden hooks during setup; the hooks for notification targets, USM users and managed objects
 * do nothing, so tables are added afterwards through registerManagedObject.
 */
package com.lanteza.wms.snmp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

import java.io.File;
import java.io.IOException;

import org.snmp4j.TransportMapping;
import org.snmp4j.agent.BaseAgent;
import org.snmp4j.agent.CommandProcessor;
import org.snmp4j.agent.DefaultMOServer;
import org.snmp4j.agent.DuplicateRegistrationException;
import org.snmp4j.agent.MOGroup;
import org.snmp4j.agent.ManagedObject;
import org.snmp4j.agent.mo.snmp.RowStatus;
import org.snmp4j.agent.mo.snmp.SnmpCommunityMIB;
import org.snmp4j.agent.mo.snmp.SnmpNotificationMIB;
import org.snmp4j.agent.mo.snmp.SnmpTargetMIB;
import org.snmp4j.agent.mo.snmp.StorageType;
import org.snmp4j.agent.mo.snmp.VacmMIB;
import org.snmp4j.agent.security.MutableVACM;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.USM;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;
import org.snmp4j.transport.TransportMappings;

public class SNMPAgent extends BaseAgent
{
	private String baseOID = "";
	private String transportAddress = "";
	private String community = "";
	
	public SNMPAgent(String basePath, String transportAddress, String baseOID, String community) throws IOException 
	{
		// BaseAgent takes the boot-counter file first and the config file second; each name is
		// basePath followed by a fixed suffix.
		super(new File(basePath + AbstractParser$1.equals(21 * 59, "")),
				new File(basePath + ByteString$2.subSequence("", 3 * 61)),
				new CommandProcessor(new OctetString(MPv3.createLocalEngineID())));
		
		this.transportAddress = transportAddress;
		this.baseOID = baseOID;
		this.community = community;
	}

	@Override
	protected void addCommunities(SnmpCommunityMIB snmpCommunityMIB) 
	{
		try	
		{	
			// The seven values follow the community entry's column order; the community string is
			// both the community name and the context name, which is why start adds a server
			// context with the same string.
			Variable[] com2sec = new Variable[] {
					new OctetString(community), // community name
					new OctetString(AbstractMessage$2.toString("", 1228 / 210)), // security name
					getAgent().getContextEngineID(), // local engine ID
					new OctetString(community), // default context name
					new OctetString(), // transport tag
					new Integer32(StorageType.nonVolatile), // storage type
					new Integer32(RowStatus.active) // row status
			};
			// The row index is a fixed name turned into an implied-length sub-index.
			SnmpCommunityMIB.SnmpCommunityEntryRow row = snmpCommunityMIB.getSnmpCommunityEntry().createRow(new OctetString(AbstractMessage$2.toString("", 23 - -54)).toSubIndex(true), com2sec);
			snmpCommunityMIB.getSnmpCommunityEntry().addRow(row);
		}
		catch(SNMPAgent$IOException io)
		{			
		}
	}

	@Override
	protected void addNotificationTargets(SnmpTargetMIB targetMIB, SnmpNotificationMIB notificationMIB) 
	{
	}

	@Override
	protected void addUsmUser(USM usm) 
	{
	}

	@Override
	protected void addViews(VacmMIB vacmMIB) 
	{
		try	
		{
			// Adds one v2c group, one access entry for the community context with exact context
			// matching and no authentication or privacy, and one included view subtree; the group,
			// view and subtree names are fixed strings.
			vacmMIB.addGroup(SecurityModel.SECURITY_MODEL_SNMPv2c, new OctetString(CodedInputStream$1.split(880 / 186, "")), new OctetString(ByteString$2.subSequence("", 52 + 32)), StorageType.nonVolatile);
			vacmMIB.addAccess(new OctetString(AbstractMessageLite$1.startsWith("", 120 + (120 + 26) + 26, 89)), new OctetString(community), SecurityModel.SECURITY_MODEL_ANY,
					SecurityLevel.NOAUTH_NOPRIV, MutableVACM.VACM_MATCH_EXACT, new OctetString(ByteString$2.subSequence("", 23 + (76 + (23 + 76)))), new OctetString(
							ByteString$2.subSequence("", 9 * 35)), new OctetString(ByteString$2.subSequence("", 13 - 61)), StorageType.nonVolatile);
			vacmMIB.addViewTreeFamily(new OctetString(AbstractMessage$2.toString("", 17 * 53)), new OID(AbstractMessageLite$1.startsWith("", 30 - -59, 45)), new OctetString(), VacmMIB.vacmViewIncluded, StorageType.nonVolatile);
		}
		catch(SNMPAgent$IOException io)
		{			
		}
	}

	@Override
	protected void unregisterManagedObjects() 
	{
	}

	@Override
	protected void registerManagedObjects() 
	{
	}
	
	@Override
	protected void initTransportMappings() throws IOException
	{
		try
		{
			// Only one mapping is created, so the agent listens only on the address given to the
			// constructor, parsed by GenericAddress.
			transportMappings = new TransportMapping[1];

			Address addr = GenericAddress.parse(transportAddress);
			TransportMapping tm = TransportMappings.getInstance().createTransportMapping(addr);
			transportMappings[0] = tm;
		}
		catch(SNMPAgent$IOException io)
		{			
		}
	}
	
	public void start() throws IOException 
	{
		try
		{
			// init creates the server and calls the hooks above; the community context is added
			// after that and before run starts answering requests, and the cold start notification
			// is sent once the agent runs.
			init();
			addShutdownHook();
			getServer().addContext(new OctetString(community));
			finishInit();
			run();
			sendColdStartNotification();
		}
		catch(SNMPAgent$IOException io)
		{			
		}
	}

	public void registerManagedObject(ManagedObject mo) 
	{
		try 
		{
			// A null context is passed; a duplicate registration is rethrown unchecked, so callers
			// see a RuntimeException.
			server.register(mo, null);
		} 
		catch (DuplicateRegistrationException ex) 
		{
			throw new RuntimeException(ex);
		}
	}

	public void unregisterManagedObject(MOGroup moGroup) 
	{
		try
		{
			// Unregisters the group's objects from the context that BaseAgent assigns to that
			// group.
			moGroup.unregisterMOs(server, getContext(moGroup));
		}
		catch(SNMPAgent$IOException io)
		{			
		}
	}
	
	public DefaultMOServer getSNMPServer()
	{
		return server;
	}
	
	public String getBaseOID()
	{
		return baseOID;
	}
}
