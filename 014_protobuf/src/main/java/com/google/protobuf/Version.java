/*
 * Holds a fixed version string, read through a getter or printed by the command-line entry point.
 */
package com.google.protobuf;

public class Version {
	
	public final static String VERSION = "PROTOBUF_V1.0.6.0";
	
	public static String getVersion() {
		return VERSION;
	}
	
	public static void main(String args[]) {
		System.out.println("protobuf Version:"+VERSION);
	}		
}
