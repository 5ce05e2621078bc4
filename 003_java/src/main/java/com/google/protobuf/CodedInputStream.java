/*
 * Reads of coded input all follow one pattern: store this in the shared
 * AbstractLibrary.instance.libraryPointsTo field, call doItAll, then answer. The int, float and
 * bool readers return fixed values (1, 1f, true) whatever the input holds. readMessage and
 * readBytes instead return whatever object the field holds once doItAll returns.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

import java.io.IOException;

public final class CodedInputStream {
    public int readTag() throws IOException{
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return 1;
		}
    public float readFloat() throws IOException{
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return 1f;
		}
    public int readInt32() throws IOException{
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return 1;
		}// instance method
    public boolean readBool() throws IOException{
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return true;
		}
    public MessageLite readMessage(
        final Parser parser,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException{ //instance method
					// parser and extensionRegistry are written before this, and each write
					// replaces the last, so doItAll starts with this in the field.
					AbstractLibrary lib = AbstractLibrary.instance;
					lib.libraryPointsTo = parser;
					lib.libraryPointsTo = extensionRegistry;
					lib.libraryPointsTo = this;
					lib.doItAll();
					// Casts whatever doItAll left in the field; a value that is not a MessageLite
					// throws ClassCastException.
					return (MessageLite) lib.libraryPointsTo;
				}
    public ByteString readBytes() throws IOException{
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			// Same rule as readMessage: a non-ByteString value left in the field throws
			// ClassCastException here.
			return (ByteString)AbstractLibrary.instance.libraryPointsTo;
		}
    public int readUInt32() throws IOException{
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return 1;
		}
    public int readEnum() throws IOException{
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return 1;
		}
		public CodedInputStream(){
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
		}
}
