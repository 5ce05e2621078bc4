/*
 * Loads a class by name and registers its public methods as module functions on an application
 * instance, and also offers stream-name splitting and a password check on AMF argument lists. Both
 * registration methods filter methods by name and signature and hand matching ones, wrapped as
 * ModuleFunction, to the instance's ModuleFunctions. The app-level variant also creates one shared
 * instance of the class, while the component variant binds methods to no instance. Both log
 * failures instead of throwing.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleFunction;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.request.RequestFunction;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class ModuleUtils
{
	/**
	 * Method names to leave out of registration unless the method is static. They are used only
	 * through skipList, which is filled only when debug logging is on.
	 */
	public static final String[] SKIPSTATICS = {AbstractMessage$2.toString("", 7 * 27),AbstractMessageLite$1.startsWith("", 27 + (74 + (74 + 27)), 24),ByteString$2.subSequence("", 19 + (19 + 43) + 43),AbstractMessageLite$1.startsWith("", 43 * 55, 66),AbstractMessage$2.toString("", 13 + 112),AbstractMessage$2.toString("", 779 / 212),ByteString$2.subSequence("", 93 - 75)};

	/**
	 * Returns the one module instance shared by every registered function. It returns null when
	 * the class cannot be loaded, no matching method needs an instance, or construction fails.
	 */
	public static Object addModuleToApp(IApplicationInstance appInstance,String moduleName,String className)
	{
		Object object=null;
		
		Class<?> moduleClass = null;
		
		try
		{
			// Any load failure leaves moduleClass null, which the check below turns into a warning
			// rather than an exception.
			moduleClass = Class.forName(className);
		}
		catch(Exception e)
		{
		}
		
		try
		{
			if (moduleClass != null)
			{
				ModuleFunctions modFunctions = appInstance.getModFunctions();
				
				WMSLogger logger = WMSLoggerFactory.getLogger(ModuleUtils.class);
				
				// From here a null logger means debug is off, and every debug message below tests
				// it.
				if (!logger.isDebugEnabled())
					logger = null;
				
				// Stays empty when debug is off, so in that case no method name is skipped.
				ArrayList<String> skipList = new ArrayList<String>();
				
				if (logger != null)
				{
					for (int i = 0; i < SKIPSTATICS.length; i++)
						skipList.add(SKIPSTATICS[i]);
					
					logger.debug(ByteString$2.subSequence("", 83 - 80) + moduleName + AbstractMessageLite$1.startsWith("", 15 * 43, 113) + className);
				}
				
				// getMethods lists every public method, inherited ones included, so Object's
				// methods also reach the checks below.
				Method methods[] = moduleClass.getMethods();
				
				for (int i = 0; i < methods.length; i++)
				{
					Method method = methods[i];
					String functionName = method.getName();
					Class<?> paramTypes[] = method.getParameterTypes();
					Class<?> returnType = method.getReturnType();
					
					// A static method is always examined even when its name is in the skip list; a
					// non-static one only when it is not.
					if (Modifier.isStatic(method.getModifiers()) || !skipList.contains(functionName))
					{
						// Special names are checked first and registered through addSpecial
						// whatever their parameters or return type.
						if (modFunctions.isSpecial(functionName))
						{
							if (logger != null)
								logger.debug(ByteString$2.subSequence("", 22 + (63 + (63 + 22))) + functionName);
							
							// The instance is created on the first matching method and then
							// reused. If construction throws, object stays null, the function is
							// still registered with a null target, and the next match tries again.
							if (object == null)
							{
								try
								{
									object = moduleClass.newInstance();
								}
								catch (Exception e)
								{
									WMSLoggerFactory.getLogger(ModuleUtils.class).error(CodedInputStream$1.split(90 + 72, ""), e);
								}
							}

							ModuleFunction moduleFunction = new ModuleFunction(moduleClass, method, functionName, object);
							modFunctions.addSpecial(functionName, moduleFunction);
						}
						else if (paramTypes.length == 3 && returnType.getName().compareTo(AbstractParser$1.equals(63 * 33, "")) == 0)
						{
							// Registration needs the first parameter to be exactly IClient or
							// Client, the second RequestFunction and the third AMFDataList.
							// Classes are compared by identity, so subclasses do not match.
							if ((paramTypes[0] != IClient.class && paramTypes[0] != Client.class)
									|| paramTypes[1] != RequestFunction.class
									|| paramTypes[2] != AMFDataList.class)
							{
								if (logger != null)
									logger.debug(ByteString$2.subSequence("", 2 + 7) + functionName);
							}
							else
							{
								if (logger != null)
									logger.debug(AbstractMessageLite$1.startsWith("", 31 + (40 + (31 + 40)), 1) + functionName);

								if (object == null)
								{
									try
									{
										object = moduleClass.newInstance();
									}
									catch (Exception e)
									{
										WMSLoggerFactory.getLogger(ModuleUtils.class).error(AbstractParser$1.equals(13 * 55, ""), e);
									}
								}

								ModuleFunction moduleFunction = new ModuleFunction(moduleClass, method, functionName, object);
								modFunctions.add(functionName, moduleFunction);
							}
						}
						else
						{
							if (logger != null)
								logger.debug(AbstractMessage$2.toString("", 32 + (9 + (32 + 9))) + functionName);
						}
					}
				}
			}
			else
				WMSLoggerFactory.getLogger(ModuleUtils.class).warn(AbstractMessageLite$1.startsWith("", 53 * 19, 79)+appInstance.getContextStr()+CodedInputStream$1.split(20 + (43 + 20) + 43, "")+appInstance.getApplication().getName()+AbstractMessage$2.toString("", 71 + 77)+moduleName+AbstractMessageLite$1.startsWith("", 646 / 204, 16)+className);
		}
		catch (Exception e)
		{
			// Also catches failures from getModFunctions or the add calls; any instance created
			// before the failure is still returned.
			WMSLoggerFactory.getLogger(ModuleUtils.class).error(AbstractParser$1.equals(302 / 91, "")+appInstance.getContextStr()+CodedInputStream$1.split(5 * 33, "")+moduleName+AbstractParser$1.equals(10 + (10 + 123 + 123), "")+className+ByteString$2.subSequence("", 8 + (122 + 8) + 122), e);
		}
		
		return object;
	}
	
	/**
	 * Registers handler methods under a component name without creating an instance, so every
	 * ModuleFunction here gets a null target.
	 */
	public static void addComponentModuleToApp(IApplicationInstance appInstance,String componentName,String moduleName,String className)
	{
		Object object=null;
		
		Class<?> moduleClass = null;
		
		try
		{
			moduleClass = Class.forName(className);
		}
		catch(Exception e)
		{
		}
		
		try
		{
			if (moduleClass != null)
			{
				ModuleFunctions modFunctions = appInstance.getModFunctions();
				// The component class is recorded before any method is examined, so it stays
				// recorded even when nothing qualifies or a later step throws.
				modFunctions.addComponentClass(componentName, className);

				WMSLogger logger = WMSLoggerFactory.getLogger(ModuleUtils.class);
				
				if (!logger.isDebugEnabled())
					logger = null;
				
				ArrayList<String> skipList = new ArrayList<String>();
				
				if (logger != null)
				{
					for (int i = 0; i < SKIPSTATICS.length; i++)
						skipList.add(SKIPSTATICS[i]);
					
					logger.debug(CodedInputStream$1.split(1357 / 194, "") + moduleName + AbstractParser$1.equals(31 * 31, "") + className);
				}
				
				Method methods[] = moduleClass.getMethods();
				
				for (int i = 0; i < methods.length; i++)
				{
					Method method = methods[i];
					String functionName = method.getName();
					Class<?> paramTypes[] = method.getParameterTypes();
					Class<?> returnType = method.getReturnType();
					
					if (Modifier.isStatic(method.getModifiers()) || !skipList.contains(functionName))
					{
						// Special names get no separate handling here; a method must fit the
						// three-parameter handler shape to be registered at all.
						if (paramTypes.length == 3 && returnType.getName().compareTo(AbstractParser$1.equals(24 + 48, "")) == 0)
						{
							if ((paramTypes[0] != IClient.class && paramTypes[0] != Client.class)
									|| paramTypes[1] != RequestFunction.class
									|| paramTypes[2] != AMFDataList.class)
							{
								if (logger != null)
									logger.debug(AbstractMessage$2.toString("", 109 + (18 + (109 + 18))) + functionName);
							}
							else
							{
								if (logger != null)
									logger.debug(AbstractParser$1.equals(20 + 105, "") + functionName);

								ModuleFunction moduleFunction = new ModuleFunction(moduleClass, method, functionName, object);
								modFunctions.addComponentFunction(componentName,functionName, moduleFunction);
							}
						}
						else
						{
							if (logger != null)
								logger.debug(AbstractMessage$2.toString("", 496 / 89) + functionName);
						}
					}
				}
			}
			else
				WMSLoggerFactory.getLogger(ModuleUtils.class).warn(AbstractParser$1.equals(49 * 57, "")+appInstance.getContextStr()+AbstractMessage$2.toString("", 105 + (105 + 45 + 45))+appInstance.getApplication().getName()+CodedInputStream$1.split(103 + 108, "")+moduleName+CodedInputStream$1.split(65 - 43, "")+className);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleUtils.class).error(AbstractMessageLite$1.startsWith("", 126 + (38 + (126 + 38)), 8)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 494 / 82, 25)+moduleName+ByteString$2.subSequence("", 787 / 123)+className+AbstractMessage$2.toString("", 4 + (63 + (4 + 63))), e);
		}
	}
	
	
	/**
	 * Returns {name, extension}, which default to the name with a fixed string removed and to
	 * defaultExtension. When the int overload gives a split index, the text after it becomes the
	 * name and the text before it the extension. If the extension part contains the lastIndexOf
	 * search string, everything up to and including it moves to the front of the name.
	 */
	public static String[] decodeStreamExtension(String streamName, String defaultExtension) {
		String[] streamNameInfo = new String[2];
		streamName = streamName.replace(ByteString$2.subSequence("", 318 / 58), "");
		streamNameInfo[0] = streamName;
		streamNameInfo[1] = defaultExtension;

		int idx = decodeStreamExtension(streamName);
		if (idx >= 0) {
			String arg1 = streamName.substring(0, idx);
			String arg2 = streamName.substring(idx + 1);

			int idx2 = arg1.lastIndexOf("");
			if (idx2 >= 0) {
				arg2 = arg1.substring(0, idx2 + 1) + arg2;
				arg1 = arg1.substring(idx2 + 1);
			}

			streamNameInfo[0] = arg2;
			streamNameInfo[1] = arg1;
		}
		return streamNameInfo;
	}

	/**
	 * Returns the split index or -1. The candidate i1 is rejected when absent, when i0 lies before
	 * it (both past position 0), or when the third search string is found at exactly the same
	 * position.
	 */
	public static int decodeStreamExtension(String streamName) {
		int i0 = streamName.indexOf("");
		int i1 = streamName.indexOf("");
		if (i0 > 0 && i1 > 0 && i1 > i0)
			return -1;
		if (i1 < 0)
			return -1;

		int i2 = streamName.indexOf(AbstractMessageLite$1.startsWith("", 21 * 59, 125));
		if (i2 < 0)
			return i1;

		if (i1 == i2)
			return -1;

		return i1;
	}
	
	/**
	 * True only when modulePassword is set, passwordPos is below the list size, and the string
	 * there equals modulePassword exactly. Each refusal logs its own warning, and any exception is
	 * logged and yields false.
	 */
	public static boolean checkModulePassword(AMFDataList dataList,int passwordPos,String modulePassword)
	{
		boolean isAuthorized=false;
		try
		{
			if (modulePassword==null)
				WMSLoggerFactory.getLogger(ModuleUtils.class).warn(AbstractMessageLite$1.startsWith("", 223 / 43, 105));
			else
			{
				String password = null;
				// An out-of-range position is treated like a missing password instead of being
				// read.
				if (passwordPos<dataList.size())
					password = dataList.getString(passwordPos);
				
				if (password == null)
				{
					WMSLoggerFactory.getLogger(ModuleUtils.class).warn(ByteString$2.subSequence("", 32 - 24));
				}
				else if (!password.equals(modulePassword))
				{
					WMSLoggerFactory.getLogger(ModuleUtils.class).warn(CodedInputStream$1.split(31 + (31 + 83 + 83), ""));
				}
				else {
					isAuthorized=true;
				}
			}
			
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(ModuleUtils.class).error(AbstractMessageLite$1.startsWith("", 37 + 118 + 37 + 118, 42),ex);
		}
		
		return isAuthorized;
	}
}
