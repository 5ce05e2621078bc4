/*
 * Keeps three registries of module handler functions and dispatches calls and server events to
 * them. Ordinary functions are stored per name in the order they were added; lookups return the
 * newest one, and invokePrevious steps back one place in that chain using a target object. Special
 * functions are event hooks: the constructor gives every key in SPECIALFUNCTIONS an empty handler
 * list, addSpecial appends to those lists, and each public on* method passes its arguments to a
 * private helper that runs every handler stored under one fixed key. Component functions are
 * grouped under a registered class, and invokeComponent creates and caches instances of that class
 * per instance name when they are first needed. All three maps are per-instance state that the add
 * methods fill and the invoke and on* methods read.
 */
package com.lanteza.wms.module;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.drm.cenc.CencInfo;
import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;
import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;
import com.lanteza.wms.httpstreamer.cupertinostreaming.file.IHTTPStreamerCupertinoIndex;
import com.lanteza.wms.httpstreamer.cupertinostreaming.httpstreamer.HTTPStreamerCupertinoRequestContext;
import com.lanteza.wms.httpstreamer.cupertinostreaming.httpstreamer.HTTPStreamerSessionCupertino;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.CupertinoEncInfo;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerRequestContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.file.IHTTPStreamerMPEGDashIndex;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.httpstreamer.HTTPStreamerMPEGDashRequestContext;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.httpstreamer.HTTPStreamerSessionMPEGDash;
import com.lanteza.wms.httpstreamer.sanjosestreaming.httpstreamer.HTTPStreamerSanJoseRequestContext;
import com.lanteza.wms.httpstreamer.sanjosestreaming.httpstreamer.HTTPStreamerSessionSanJose;
import com.lanteza.wms.httpstreamer.smoothstreaming.httpstreamer.HTTPStreamerSessionSmoothStreamer;
import com.lanteza.wms.httpstreamer.smoothstreaming.httpstreamer.HTTPStreamerSmoothStreamingRequestContext;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The component maps and the classes held in invokeComponent are raw types, so rawtypes warnings
 * are suppressed for the whole class.
 */
@SuppressWarnings("rawtypes")
public class ModuleFunctions
{
	/**
	 * Fixed set of keys accepted as special hooks, built once when the class loads. Every new
	 * instance creates one handler list per key, and every on* method looks up its handlers with
	 * one of these same keys.
	 */
	public static final String[] SPECIALFUNCTIONS;
    /**
     * Each entry is the string returned by a helper call with constant arguments. The on* methods
     * build their keys with the same calls, so an event only reaches handlers if its key also
     * appears here; otherwise addSpecial has no list to append to.
     */
    private static String[] createSpecialFunctions() {
        return new String[] {
            com.google.protobuf.ByteString$2.subSequence("", 75 + 8 + 8 + 75),
            com.google.protobuf.CodedInputStream$1.split(13 + 100 + 13 + 100, ""),
            com.google.protobuf.CodedInputStream$1.split(32 - -45, ""),
            com.google.protobuf.CodedInputStream$1.split(13 * 61, ""),
            com.google.protobuf.AbstractParser$1.equals(66 + 80, ""),
            com.google.protobuf.ByteString$2.subSequence("", 100 + 42 + 100 + 42),
            com.google.protobuf.AbstractMessage$2.toString("", 590 / 151),
            com.google.protobuf.AbstractParser$1.equals(915 / 253, ""),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 37 + 65, 43),
            com.google.protobuf.AbstractMessage$2.toString("", 379 / 107),
            com.google.protobuf.ByteString$2.subSequence("", - -28 + 12),
            com.google.protobuf.AbstractParser$1.equals(57 * 5, ""),
            com.google.protobuf.CodedInputStream$1.split(19 + 42, ""),
            com.google.protobuf.AbstractMessage$2.toString("", 8 + 8 + 113 + 113),
            com.google.protobuf.AbstractMessage$2.toString("", 7 * 13),
            com.google.protobuf.AbstractParser$1.equals(555 / 104, ""),
            com.google.protobuf.CodedInputStream$1.split(22 - 13, ""),
            com.google.protobuf.AbstractParser$1.equals(233 / 35, ""),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", - -35 + -41, 9),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 120 + 65, 122),
            com.google.protobuf.AbstractMessage$2.toString("", - -2 + 60),
            com.google.protobuf.ByteString$2.subSequence("", 33 * 9),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 653 / 174, 34),
            com.google.protobuf.AbstractParser$1.equals(- -25 + 21, ""),
            com.google.protobuf.AbstractParser$1.equals(51 - -63, ""),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 29 + 59 + 29 + 59, 4),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 62 + 30 + 30 + 62, 52),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 33 + 7, 25),
            com.google.protobuf.ByteString$2.subSequence("", - -42 + -66),
            com.google.protobuf.AbstractMessage$2.toString("", 183 / 44),
            com.google.protobuf.AbstractMessage$2.toString("", 122 - 91),
            com.google.protobuf.AbstractParser$1.equals(37 * 47, ""),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 168 / 51, 117),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 62 + 62, 105),
            com.google.protobuf.ByteString$2.subSequence("", 736 / 147),
            com.google.protobuf.AbstractMessage$2.toString("", 21 * 53),
            com.google.protobuf.AbstractMessage$2.toString("", 53 + 73 + 53 + 73),
            com.google.protobuf.AbstractParser$1.equals(29 * 53, ""),
            com.google.protobuf.AbstractMessage$2.toString("", 124 + 18),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 767 / 234, 106),
            com.google.protobuf.CodedInputStream$1.split(33 * 15, ""),
            com.google.protobuf.CodedInputStream$1.split(3 + 8, ""),
            com.google.protobuf.AbstractMessageLite$1.startsWith("", 36 + 39 + 36 + 39, 107)
        };
    }
    
	/**
	 * Ordinary functions: name mapped to its handlers in the order they were added. The last entry
	 * is the one that get(name) and invoke use; earlier entries are reached only by index or
	 * through invokePrevious.
	 */
	private Map<String, List<ModuleFunction>> functionsByName= new HashMap<String, List<ModuleFunction>>();
	/**
	 * Special hooks: the keys are fixed when the object is built and the lists are only ever
	 * appended to, never replaced or removed.
	 */
	private Map<String, List<ModuleFunction>> specialFunctionsByName= new HashMap<String, List<ModuleFunction>>();
	/**
	 * Component name mapped to its ComponentItem; the map is raw, so every read casts the value.
	 */
	private Map componentItemsByName = new HashMap();
	
	static {
	    // The value goes through a local so that the static final field is assigned exactly once,
	    // whether or not the catch runs.
	    String[] specialFunctions = null;
	    try {
	        specialFunctions = createSpecialFunctions();
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	    SPECIALFUNCTIONS = specialFunctions;
	}
	
	public ModuleFunctions()
	{
		// Pre-creates an empty list for every special key, so addSpecial and the dispatch helpers
		// find a list even before any handler is registered.
		for(int i=0;i<SPECIALFUNCTIONS.length;i++)
			specialFunctionsByName.put(SPECIALFUNCTIONS[i], new ArrayList<ModuleFunction>());
	}
	
	/**
	 * Appends a function under a name and creates the list the first time that name is seen.
	 * Registering the same function twice stores it twice.
	 */
	public void add(String name,ModuleFunction moduleFunction)
	{
		List<ModuleFunction> functions = functionsByName.get(name);
		if (functions == null) {
			functions = new ArrayList<ModuleFunction>();
			functionsByName.put(name, functions);
		}
		
		// Adding in order matters: for add("x", f1) then add("x", f2), get("x") returns f2 and
		// get("x", 0) returns f1.
		functions.add(moduleFunction);
	}

	/**
	 * Registers a handler for one of the fixed special keys. A name that is not in
	 * SPECIALFUNCTIONS has no list, so the registration is dropped without any error.
	 */
	public void addSpecial(String name,ModuleFunction moduleFunction)
	{
        List<ModuleFunction> functions = specialFunctionsByName.get(name);
        if (functions != null)
            functions.add(moduleFunction);
	}
	
	/**
	 * Counts distinct names, not functions: two adds under "x" and one under "y" give 2. Special
	 * hooks and component functions are not counted.
	 */
	public int size()
	{
	    try {
	        return functionsByName.size();
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	    return 0;
	}
	
	/**
	 * Returns the most recently added function for the name, or null when the name was never
	 * added.
	 */
	public ModuleFunction get(String name)
	{
        try {
            List<ModuleFunction> functions = functionsByName.get(name);
            if (functions != null)
                return functions.get(functions.size() - 1);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
        }
        return null;
	}

    /**
     * Index is the position in registration order, with 0 for the first function added under the
     * name; an unknown name gives null.
     */
    public ModuleFunction get(String name,int index)
    {
        try {
            List<ModuleFunction> functions = functionsByName.get(name);
            if (functions != null)
                return functions.get(index);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
        }
        return null;
    }

    /**
     * Finds the position of the first function whose target is the very same object (reference
     * comparison, not equals). Returns -1 when the name is unknown or no function under it has
     * that target.
     */
    public int getIndex(String name,Object target)
    {
        List<ModuleFunction> functions = functionsByName.get(name);
        if (functions != null) {
        	int index = 0;
            for(ModuleFunction function : functions) {
            	if (function.target == target) {
            		return index;
            	}
            	index++;
            }
        }
        return -1;
    }
    
	/**
	 * Checks only the ordinary registry; a special key or component name returns false here unless
	 * it was also passed to add.
	 */
	public boolean exists(String name)
	{
        try {
		return functionsByName.containsKey(name);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}
	
	/**
	 * Runs the function registered just before the one bound to the given target. Example: with f1
	 * then f2 added under "x", calling this with f2's target finds index 1 and invokes f1 at index
	 * 0, then returns true.
	 */
	public boolean invokePrevious(String name,Object target,IClient client,RequestFunction function,AMFDataList params)
	{
		boolean result = false;
        try {
    		
    		int currentIndex = getIndex(name, target);
    		// Index 0 (the first function added) has no predecessor and -1 means the target was
    		// not found; both leave the result false and invoke nothing.
    		if (currentIndex > 0) {
    			ModuleFunction moduleFunction = get(name,currentIndex - 1);
    			if (moduleFunction != null) {
    				moduleFunction.invoke(client, function, params);
    				result = true;
    			}
    		}
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }

		return result;
	}

	/**
	 * Invokes only the newest function for the name and returns whether one existed; older
	 * functions under the same name are not called.
	 */
	public boolean invoke(String name,IClient client,RequestFunction function,AMFDataList params)
	{
        try {
		ModuleFunction moduleFunction = get(name);
		if (moduleFunction != null) {
			moduleFunction.invoke(client, function, params);
			return true;
		}
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
		
		return false;
	}

    /**
     * Calls a method on a component instance named by a three-part string of component, instance
     * and method names. Instances are created on demand and kept per instance name, so repeated
     * calls with the same instance name reach the same object.
     */
    public boolean invokeComponent(String name,IClient client,RequestFunction function,AMFDataList params)
    {
        // String.split treats its argument as a regular expression. A name that splits into fewer
        // or more than three pieces returns false before any lookup.
        String names[] = name.split(com.google.protobuf.AbstractMessage$2.toString("", 59 - 39));
        if (names.length != 3)
            return false;
        
        String componentName = names[0];
        String instanceName = names[1];
        String methodName = names[2];
        
        // An unregistered component returns false before any instance is created.
        ComponentItem componentItem = (ComponentItem) componentItemsByName.get(componentName);
        if (componentItem == null)
            return false;
            
        ComponentInstance componentInstance = (ComponentInstance) componentItem.instances.get(instanceName);
        // First use of an instance name: the class named by classStr is loaded and built through
        // its no-argument constructor, then cached under that instance name.
        if (componentInstance == null) {
            try {
                Class classInstance = Class.forName(componentItem.classStr);
                if (classInstance != null) {
                    Object instance = classInstance.newInstance();
                    componentInstance = new ComponentInstance(instanceName,instance);
                    componentItem.instances.put(instanceName, componentInstance);
                }
            } catch(Exception e) {
                // Any reflection failure, such as an unknown class or a missing no-argument
                // constructor, is logged together with the class string instead of being thrown.
                WMSLoggerFactory.getLogger(ModuleFunction.class).error(com.google.protobuf.CodedInputStream$1.split(138, "") + componentItem.classStr + com.google.protobuf.ByteString$2.subSequence("", 248), e);
            }
        }

        // The method lookup happens after the instance is created, so an unknown method name
        // returns false but still leaves the new instance in the cache.
        ModuleFunction moduleFunction = (ModuleFunction) componentItem.functions.get(methodName);
        if (moduleFunction != null) {
            moduleFunction.invoke(client, function, params, componentInstance.instance);
            // After one particular method name, compared with a helper-built string, the instance
            // is dropped from the cache, and the next call with the same instance name builds a
            // fresh object.
            if (methodName.equals(com.google.protobuf.AbstractParser$1.equals(188, "")))
                componentItem.instances.remove(instanceName);
            
            return true;
        }
        
        return false;
    }

    /**
     * Runs every handler under the key in registration order and passes an extra string first.
     * Null entries are skipped. The result is true if at least one handler ran and false for an
     * empty list.
     */
    private final boolean invokeSpecialWithArg(String key, String arg, IClient client,RequestFunction function,AMFDataList params)
    {
		boolean result = false;

		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(arg,client, function, params);
				result = true;
			}
		}
		
		return result;
    }

	/**
	 * Same loop as the other helpers, with the client-request argument shape. A caught
	 * ModuleFunctions$ArrayOutOfBoundsException makes it return false; any other exception from a
	 * handler propagates.
	 */
	private final boolean invokeSpecialForClient(String key, IClient client,RequestFunction function,AMFDataList params)
	{
	    try {
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(client, function, params);
				result = true;
			}
		}
		
		return result;
	    } catch (ModuleFunctions$ArrayOutOfBoundsException e) {}
        return false;
	}

	/**
	 * Runs every handler under the key with the generic HTTP session and request context; returns
	 * true when at least one ran.
	 */
	private final boolean invokeSpecialHttpSession(String key,IHTTPStreamerSession httpSession,IHTTPStreamerRequestContext requestContext)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, requestContext);
				result = true;
			}
		}
		
		return result;
		
	}

	/**
	 * Passes the session, request, response and raw data bytes to each handler under the key, in
	 * registration order.
	 */
	private final boolean invokeSpecialCupertinoRequestData(String key, HTTPStreamerSessionCupertino httpSession, IHTTPRequest httpRequest, IHTTPResponse httpResponse, byte[] data)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, httpRequest, httpResponse,data);
				result = true;
			}
		}
		
		return result;
		
	}

	/**
	 * Runs every handler under the key with the session, request and response; returns true if any
	 * ran.
	 */
	private final boolean invokeSpecialCupertinoResponse(String key,HTTPStreamerSessionCupertino httpSession,IHTTPRequest httpRequest,IHTTPResponse httpResponse)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, httpRequest, httpResponse);
				result = true;
			}
		}
		
		return result;
		
	}

	/**
	 * Context variant of the dispatch loop, used for each request on this HTTP session type.
	 */
	private final boolean invokeSpecialCupertinoContext(String key,HTTPStreamerSessionCupertino httpSession,HTTPStreamerCupertinoRequestContext requestContext)
	{	
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, requestContext);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Response-style dispatch for this session type. A caught
	 * ModuleFunctions$ArrayOutOfBoundsException returns false.
	 */
	private final boolean invokeSpecialSanJoseResponse(String key,HTTPStreamerSessionSanJose httpSession,IHTTPRequest httpRequest,IHTTPResponse httpResponse)
	{
        try {
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, httpRequest, httpResponse);
				result = true;
			}
		}
		
		return result;
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

	/**
	 * Context-style dispatch for this session type, with the same catch-and-return-false handling
	 * as the response variant.
	 */
	private final boolean invokeSpecialSanJoseContext(String key,HTTPStreamerSessionSanJose httpSession,HTTPStreamerSanJoseRequestContext requestContext)
	{
        try {
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, requestContext);
				result = true;
			}
		}
		
		return result;
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

	/**
	 * Passes the session and a byte array to each handler; a caught
	 * ModuleFunctions$ArrayOutOfBoundsException returns false.
	 */
	private final boolean invokeSpecialCupertinoBytes(String key,HTTPStreamerSessionCupertino httpSession,byte[] bytes)
	{
        try {
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, bytes);
				result = true;
			}
		}
		
		return result;
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

	/**
	 * Passes the session, index, encryption info, time value and offset to each handler unchanged.
	 */
	private final boolean invokeSpecialCupertinoChunk(String key,HTTPStreamerSessionCupertino httpSession,IHTTPStreamerCupertinoIndex index,CupertinoEncInfo encInfo,long unixTime,int offset)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, index,encInfo,unixTime,offset);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Byte-array dispatch for this session type, without a catch, so handler exceptions reach the
	 * caller.
	 */
	private final boolean invokeSpecialSanJoseBytes(String key,HTTPStreamerSessionSanJose httpSession,byte[] bytes)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, bytes);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Application-level dispatch with a stream name and bytes. Two on* methods share it with
	 * different keys, so one helper can serve more than one event.
	 */
	private final boolean invokeSpecialAppKeyBytes(String key,IApplicationInstance appInstance,String fullname,byte[] bytes)
	{
        try {
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(appInstance, fullname, bytes);
				result = true;
			}
		}
		
		return result;
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

	/**
	 * Packetizer-level dispatch: the packetizer, stream name, encryption info, time value and an
	 * int are passed to each handler.
	 */
	private final boolean invokeSpecialLiveChunk(String key,ILiveStreamPacketizer liveStreamPacketizer,String name,CupertinoEncInfo encInfo,long unixTime,int offset)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(liveStreamPacketizer, name, encInfo,unixTime,offset);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Passes the session and key info to each handler registered under the key.
	 */
	private final boolean invokeSpecialSmoothPlayReady(String key,HTTPStreamerSessionSmoothStreamer httpSession,PlayReadyKeyInfo keyinfo)	
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, keyinfo);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Context-style dispatch for this session type; returns true when at least one handler ran.
	 */
	private final boolean invokeSpecialSmoothContext(String key,HTTPStreamerSessionSmoothStreamer httpSession,HTTPStreamerSmoothStreamingRequestContext requestContext)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, requestContext);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Passes the session, index, CENC info and chunk index to each handler; a caught
	 * ModuleFunctions$ArrayOutOfBoundsException returns false.
	 */
	private final boolean invokeSpecialDashChunk(String key, HTTPStreamerSessionMPEGDash httpSession, IHTTPStreamerMPEGDashIndex index, CencInfo cencInfo, long chunkIndex)
	{
        try {
            boolean result = false;
            
            List<ModuleFunction> functions = specialFunctionsByName.get(key);
            for(ModuleFunction moduleFunction : functions) {
                if (moduleFunction != null) {
                    moduleFunction.invoke(httpSession, index,cencInfo,chunkIndex);
                    result = true;
                }
            }
            
            return result;
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

	/**
	 * Context-style dispatch for this session type, with the same catch-and-return-false handling.
	 */
	private final boolean invokeSpecialDashContext(String key, HTTPStreamerSessionMPEGDash httpSession, HTTPStreamerMPEGDashRequestContext requestContext)
	{
        try {
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(httpSession, requestContext);
				result = true;
			}
		}
		
		return result;
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

	/**
	 * Packetizer-level dispatch with CENC info and a chunk index instead of a time value and
	 * offset.
	 */
	private final boolean invokeSpecialDashLiveChunk(String key, ILiveStreamPacketizer liveStreamPacketizer, String name, CencInfo cencInfo, long chunkIndex)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(liveStreamPacketizer, name, cencInfo,chunkIndex);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Application-level dispatch with key info, wrapped so that a caught
	 * ModuleFunctions$ArrayOutOfBoundsException returns false.
	 */
	private final boolean invokeSpecialAppPlayReady(String key,IApplicationInstance appInstance,String fullname,PlayReadyKeyInfo keyinfo)
	{
        try {
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(appInstance, fullname, keyinfo);
				result = true;
			}
		}
		
		return result;
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

	/**
	 * Passes the stream name, the stream and the push-publish session to each handler.
	 */
	private final boolean invokeSpecialPushPublish(String key,String name,IMediaStream stream,IPushPublishSession s)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(name,stream,s);
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Single-argument dispatch. Most lifecycle events use it, each with its own key and the object
	 * being created or destroyed.
	 */
	private final boolean invokeSpecialObject(String key,Object obj)
	{
		boolean result = false;
		
		List<ModuleFunction> functions = specialFunctionsByName.get(key);
		for(ModuleFunction moduleFunction : functions) {
			if (moduleFunction != null) {
				moduleFunction.invoke(obj);
				result = true;
			}
		}
		
		return result;
	}

    /**
     * The public on* methods discard the helper's boolean, so callers cannot tell whether any
     * handler ran. Each catches only ModuleFunctions$ArrayOutOfBoundsException; other handler
     * exceptions propagate to the caller.
     */
    public void onAppStart(IApplicationInstance appInstance)
    {
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessage$2.toString("", 52 + 104 + 52 + 104), appInstance);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

    /**
     * Passes the application instance to the handlers under this event's key.
     */
    public void onAppStop(IApplicationInstance appInstance)
    {
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessage$2.toString("", 20 + 85 + 85 + 20), appInstance);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }
    
    /**
     * Uses the single-object helper with this event's own key and the application instance.
     */
    public void onAppCreate(IApplicationInstance appInstance)
    {
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractParser$1.equals(31 + 11 + 31 + 11, ""), appInstance);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

    /**
     * Same shape as the other application lifecycle events, with a different key.
     */
    public void onAppDestroy(IApplicationInstance appInstance)
    {
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessage$2.toString("", 61 * 43), appInstance);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

	/**
	 * Unlike the other client events, this one passes the request function and parameters as well,
	 * through the client-request helper.
	 */
	public void onConnect(IClient client,RequestFunction function, AMFDataList params)
	{
        try {
    		invokeSpecialForClient(com.google.protobuf.AbstractParser$1.equals(10 - 35, ""), client,function, params);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Only the client is passed; handlers get no request data for this event.
	 */
	public void onDisconnect(IClient client)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessageLite$1.startsWith("", 113 + 46, 110), client);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Single-object dispatch of the client under this event's key.
	 */
	public void onConnectAccept(IClient client)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessageLite$1.startsWith("", 38 + 112, 60), client);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Same shape as onConnectAccept, with a different key.
	 */
	public void onConnectReject(IClient client)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.CodedInputStream$1.split(50 - 43, ""), client);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

    /**
     * Passes the stream object to the handlers under this event's key.
     */
    public void onStreamCreate(IMediaStream stream)
    {
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessageLite$1.startsWith("", 95 + 67, 34), stream);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

    /**
     * Single-object dispatch of the stream under this event's key.
     */
    public void onStreamDestroy(IMediaStream stream)
    {
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessage$2.toString("", 235 / 45), stream);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

	/**
	 * Both push-publish events share one helper and differ only in their key.
	 */
	public void onPushPublishSessionCreate(String name,IMediaStream stream,IPushPublishSession s)
    {
        try {
    		invokeSpecialPushPublish(com.google.protobuf.AbstractMessage$2.toString("", 37 + 37 + 51 + 51), name,stream,s);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

	/**
	 * Forwards the name, stream and session to the handlers under this event's key.
	 */
	public void onPushPublishSessionDestroy(String name,IMediaStream stream,IPushPublishSession s)
    {
        try {
    		invokeSpecialPushPublish(com.google.protobuf.AbstractMessage$2.toString("", 619 / 105), name,stream,s);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }
	
	/**
	 * Generic request event for any HTTP streamer session; the per-format request events below use
	 * their own keys and helpers.
	 */
	public void onHTTPStreamerRequest(IHTTPStreamerSession httpSession,IHTTPStreamerRequestContext requestContext)
	{
        try {
    		invokeSpecialHttpSession(com.google.protobuf.CodedInputStream$1.split(41 * 17, ""), httpSession, requestContext);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Passes the generic session object under this event's key.
	 */
	public void onHTTPSessionCreate(IHTTPStreamerSession httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.ByteString$2.subSequence("", 8 + 8 + 39 + 39), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}	

	/**
	 * Single-object dispatch of the generic session under this event's key.
	 */
	public void onHTTPSessionDestroy(IHTTPStreamerSession httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractParser$1.equals(41 * 11, ""), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}	

	/**
	 * Format-specific session creation; handlers receive the concrete session type as a plain
	 * object.
	 */
	public void onHTTPCupertinoStreamingSessionCreate(HTTPStreamerSessionCupertino httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.CodedInputStream$1.split(19 - 21, ""), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Single-object dispatch of the concrete session type.
	 */
	public void onHTTPSanJoseStreamingSessionCreate(HTTPStreamerSessionSanJose httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractParser$1.equals(20 + 37 + 20 + 37, ""), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Format-specific session teardown under this event's key.
	 */
	public void onHTTPCupertinoStreamingSessionDestroy(HTTPStreamerSessionCupertino httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessageLite$1.startsWith("", 19 * 21, 18), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Single-object dispatch of the concrete session type under this event's key.
	 */
	public void onHTTPSanJoseStreamingSessionDestroy(HTTPStreamerSessionSanJose httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.ByteString$2.subSequence("", 3 + 46 + 3 + 46), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Single-object dispatch of the concrete session type.
	 */
	public void onHTTPSmoothStreamingSessionCreate(HTTPStreamerSessionSmoothStreamer httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessage$2.toString("", 10 + 11 + 10 + 11), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Teardown counterpart of onHTTPSmoothStreamingSessionCreate, with its own key.
	 */
	public void onHTTPSmoothStreamingSessionDestroy(HTTPStreamerSessionSmoothStreamer httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessageLite$1.startsWith("", 51 + 51 + 51 + 51, 110), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Single-object dispatch of the concrete session type.
	 */
	public void onHTTPMPEGDashStreamingSessionCreate(HTTPStreamerSessionMPEGDash httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessageLite$1.startsWith("", 72 + 72 + 32 + 32, 112), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Teardown counterpart of onHTTPMPEGDashStreamingSessionCreate, with its own key.
	 */
	public void onHTTPMPEGDashStreamingSessionDestroy(HTTPStreamerSessionMPEGDash httpSession)
	{
        try {
    		invokeSpecialObject(com.google.protobuf.AbstractMessage$2.toString("", 13 - -61), httpSession);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

    /**
     * Per-request dispatch with the format-specific request context.
     */
    public void onHTTPCupertinoStreamerRequest(HTTPStreamerSessionCupertino httpSession, HTTPStreamerCupertinoRequestContext requestContext)
    {
        try {
		invokeSpecialCupertinoContext(com.google.protobuf.CodedInputStream$1.split(31 + 86 + 31 + 86, ""), httpSession, requestContext);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Per-request dispatch through the context helper for this session type.
	 */
	public void onHTTPSanJoseStreamerRequest(HTTPStreamerSessionSanJose httpSession, HTTPStreamerSanJoseRequestContext requestContext)
	{
        try {
    		invokeSpecialSanJoseContext(com.google.protobuf.AbstractMessage$2.toString("", 21 + 46 + 46 + 21), httpSession, requestContext);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Per-request dispatch through the context helper for this session type.
	 */
	public void onHTTPSmoothStreamingStreamerRequest(HTTPStreamerSessionSmoothStreamer httpSession, HTTPStreamerSmoothStreamingRequestContext requestContext)
	{
        try {
    		invokeSpecialSmoothContext(com.google.protobuf.AbstractMessage$2.toString("", -65 - -30), httpSession, requestContext);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Per-request dispatch through the context helper for this session type.
	 */
	public void onHTTPMPEGDashStreamerRequest(HTTPStreamerSessionMPEGDash httpSession, HTTPStreamerMPEGDashRequestContext requestContext)
	{
        try {
    		invokeSpecialDashContext(com.google.protobuf.AbstractParser$1.equals(26 + 96, ""), httpSession, requestContext);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Passes the RTP session to the handlers under this event's key.
	 */
	public void onRTPSessionCreate(RTPSession rtpSession)
	{
		try {
			invokeSpecialObject(com.google.protobuf.ByteString$2.subSequence("", 168), rtpSession);
		} catch (ModuleFunctions$ArrayOutOfBoundsException e) {
	    }
	}
	
	/**
	 * Teardown counterpart of onRTPSessionCreate, with its own key.
	 */
	public void onRTPSessionDestroy(RTPSession rtpSession)
	{
		try {
			invokeSpecialObject(com.google.protobuf.ByteString$2.subSequence("", 733 / 107), rtpSession);
		} catch (ModuleFunctions$ArrayOutOfBoundsException e) {
	    }
	}

    /**
     * Handlers receive the live request and response objects and may act on the response directly.
     */
    public void onHTTPCupertinoEncryptionKeyRequest(HTTPStreamerSessionCupertino httpSession, IHTTPRequest httpRequest, IHTTPResponse httpResponse)
    {
        try {
            invokeSpecialCupertinoResponse(com.google.protobuf.AbstractMessageLite$1.startsWith("", 994 / 168, 81), httpSession, httpRequest, httpResponse);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

    /**
     * Like the key request event, but also carries a byte array and uses a separate key.
     */
    public void onHTTPCupertinoEncryptionKeyData(HTTPStreamerSessionCupertino httpSession, IHTTPRequest httpRequest, IHTTPResponse httpResponse, byte[] data)
    {
        try {
            invokeSpecialCupertinoRequestData(com.google.protobuf.AbstractMessageLite$1.startsWith("", 100 - 45, 86), httpSession, httpRequest, httpResponse, data);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

    /**
     * Response-style dispatch for this session type.
     */
    public void onHTTPSanJoseEncryptionKeyRequest(HTTPStreamerSessionSanJose httpSession, IHTTPRequest httpRequest, IHTTPResponse httpResponse)
    {
        try {
            invokeSpecialSanJoseResponse(com.google.protobuf.AbstractMessage$2.toString("", 46 + 46 + 72 + 72), httpSession, httpRequest, httpResponse);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

    /**
     * Passes the session and a byte array to the handlers under this event's key.
     */
    public void onHTTPCupertinoEncryptionKeyCreateVOD(HTTPStreamerSessionCupertino httpSession,byte[] data)
    {
        try {
            invokeSpecialCupertinoBytes(com.google.protobuf.ByteString$2.subSequence("", 5 + 61 + 5 + 61), httpSession, data);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

    /**
     * Forwards the index, encryption info, time value and offset unchanged to every handler.
     */
    public void onHTTPCupertinoEncryptionKeyVODChunk(HTTPStreamerSessionCupertino httpSession,IHTTPStreamerCupertinoIndex index,CupertinoEncInfo encInfo,long unixTime,int offset)
    {
        try {
    		invokeSpecialCupertinoChunk(com.google.protobuf.AbstractMessage$2.toString("", 46 + 32 + 46 + 32), httpSession,index,encInfo,unixTime,offset);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

    /**
     * Byte-array dispatch for this session type.
     */
    public void onHTTPSanJoseEncryptionKeyCreateVOD( HTTPStreamerSessionSanJose httpSession, byte[] data)
    {
        try {
            invokeSpecialSanJoseBytes(com.google.protobuf.AbstractMessageLite$1.startsWith("", 1 - 20, 75), httpSession, data);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }

	/**
	 * Application-level event keyed by stream name rather than by session.
	 */
	public void onHTTPCupertinoEncryptionKeyCreateLive(IApplicationInstance appInstance, String fullname,byte[] data)
	{
        try {
            invokeSpecialAppKeyBytes(com.google.protobuf.AbstractParser$1.equals(262 / 53, ""), appInstance, fullname, data);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}
	
	/**
	 * Packetizer-level dispatch; the last int argument is forwarded in the helper's final
	 * position.
	 */
	public void onHTTPCupertinoEncryptionKeyLiveChunk(ILiveStreamPacketizer liveStreamPacketizer, String name, CupertinoEncInfo encInfo, long unixTime, int duration)
	{
        try {
            invokeSpecialLiveChunk(com.google.protobuf.AbstractMessage$2.toString("", - -25 + -17), liveStreamPacketizer, name, encInfo, unixTime, duration);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Shares the application-bytes helper with onHTTPCupertinoEncryptionKeyCreateLive but uses its
	 * own key.
	 */
	public void onHTTPSanJoseEncryptionKeyCreateLive(IApplicationInstance appInstance,String fullname,byte[] data)
	{
        try {
            invokeSpecialAppKeyBytes(com.google.protobuf.CodedInputStream$1.split(268 / 39, ""), appInstance, fullname, data);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

    /**
     * Passes the session and key info to the handlers under this event's key.
     */
    public void onHTTPSmoothStreamingPlayReadyCreateVOD(HTTPStreamerSessionSmoothStreamer httpSession,PlayReadyKeyInfo keyinfo)
	{
        try {
            invokeSpecialSmoothPlayReady(com.google.protobuf.CodedInputStream$1.split(42 + 48 + 42 + 48, ""), httpSession, keyinfo);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

    /**
     * Application-level variant keyed by stream name.
     */
    public void onHTTPSmoothStreamingPlayReadyCreateLive(IApplicationInstance appInstance,String fullname,PlayReadyKeyInfo keyinfo)
	{
        try {
            invokeSpecialAppPlayReady(com.google.protobuf.AbstractParser$1.equals(42 + 75, ""), appInstance, fullname, keyinfo);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Passes the session, index, CENC info and chunk index to the handlers under this event's key.
	 */
	public void onHTTPMPEGDashEncryptionKeyVODChunk(HTTPStreamerSessionMPEGDash httpSession, IHTTPStreamerMPEGDashIndex index, CencInfo cencInfo, long chunkIndex)
	{
        try {
            invokeSpecialDashChunk(com.google.protobuf.AbstractParser$1.equals(61 * 57, ""), httpSession,index,cencInfo,chunkIndex);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

	/**
	 * Packetizer-level variant keyed by stream name, with a chunk index.
	 */
	public void onHTTPMPEGDashEncryptionKeyLiveChunk(ILiveStreamPacketizer liveStreamPacketizer, String name, CencInfo cencInfo, long chunkIndex)
	{
        try {
            invokeSpecialDashLiveChunk(com.google.protobuf.AbstractMessageLite$1.startsWith("", 809 / 130, 20), liveStreamPacketizer, name, cencInfo, chunkIndex);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
	}

    /**
     * Generic call hook: every handler under the key receives the called name first, followed by
     * the client, request function and parameters.
     */
    public void onCall(String name,IClient client,RequestFunction function, AMFDataList params)
    {
        try {
    		invokeSpecialWithArg(com.google.protobuf.AbstractParser$1.equals(55 * 45, ""), name,client,function, params);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
    }
    
    /**
     * True once at least one handler has been added under its key through addSpecial; a freshly
     * built instance returns false because the list starts empty.
     */
    public boolean isOnCall()
    {
    	List<ModuleFunction> functions = specialFunctionsByName.get(com.google.protobuf.ByteString$2.subSequence("", 31 + 31 + 23 + 23));
        return (functions.size() > 0);
    } 
	
	/**
	 * True for every key in SPECIALFUNCTIONS, even one with no handlers, because the constructor
	 * creates all the lists up front. For any other name it returns false.
	 */
	public boolean isSpecial(String name)
	{
        try {
            return specialFunctionsByName.containsKey(name);
        } catch (ModuleFunctions$ArrayOutOfBoundsException e) {
            
        }
        return false;
	}

    /**
     * The component must be registered with addComponentClass first; otherwise the function is
     * dropped. A second function for the same method name replaces the first.
     */
    public void addComponentFunction(String componentClassName,String componentMethodName,ModuleFunction moduleFunction)
    {
        ComponentItem componentItem = (ComponentItem) componentItemsByName.get(componentClassName);
        if (componentItem != null)
            componentItem.functions.put(componentMethodName, moduleFunction);
    }

    /**
     * The first registration of a component name wins: a later call with a different class string
     * leaves the original item and its cached instances in place.
     */
    public void addComponentClass(String componentClassName,String componentClassStr)
    {
        ComponentItem componentItem = (ComponentItem) componentItemsByName.get(componentClassName);
        if (componentItem == null) {
            componentItem = new ComponentItem(componentClassName, componentClassStr);
            componentItemsByName.put(componentClassName, componentItem);
        }
    }
    
    /**
     * Inner (non-static) class holding one component's class string, its method table and its
     * cache of created instances.
     */
    class ComponentItem
    {
        public String name = null;
        /**
         * Fully qualified class name that invokeComponent passes to Class.forName.
         */
        public String classStr = null;
        /**
         * Method name mapped to ModuleFunction; filled by addComponentFunction.
         */
        public Map functions = new HashMap();
        /**
         * Instance name mapped to ComponentInstance; entries are added on first use and removed
         * after the special method name in invokeComponent.
         */
        public Map instances = new HashMap();
        
        ComponentItem(String name,String classStr)
        {
            this.name = name;
            this.classStr = classStr;
        }
    }

    /**
     * Pairs an instance name with the object built by reflection; invokeComponent passes that
     * object to the ModuleFunction as the receiver of the call.
     */
    class ComponentInstance
    {
        public String name = null;
        public Object instance = null;
        
        ComponentInstance(String name,Object instance)
        {
            this.name = name;
            this.instance = instance;
        }
    }
}
