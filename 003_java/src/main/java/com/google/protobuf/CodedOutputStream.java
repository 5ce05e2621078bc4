/*
 * Write and size methods for coded output, none of which touch a stream in the shown code. Every
 * instance method stores this in AbstractLibrary.instance.libraryPointsTo and calls doItAll;
 * writeMessage and writeBytes first store their value argument. The static compute*Size methods
 * call doItAll and return 1 whatever the field number or value, with computeMessageSize and
 * computeBytesSize first storing their value. The class initializer also calls doItAll, so
 * AbstractLibrary.instance must be non-null before this class loads.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

import java.io.IOException;

public final class CodedOutputStream {
    public void writeFloat(final int fieldNumber, final float value)
                        throws IOException{
				            // fieldNumber and value are never read; only this reaches the shared
				            // field.
				            AbstractLibrary.instance.libraryPointsTo = this;
				            AbstractLibrary.instance.doItAll();
		}
		public void writeInt32(final int fieldNumber, final int value)
                        throws IOException{
                          AbstractLibrary.instance.libraryPointsTo = this;
                          AbstractLibrary.instance.doItAll();
		}
    public void writeBool(final int fieldNumber, final boolean value)
                        throws IOException{
												AbstractLibrary.instance.libraryPointsTo = this;
												AbstractLibrary.instance.doItAll();
		}

    public void writeMessage(final int fieldNumber, final MessageLite value)
                        throws IOException{
													AbstractLibrary lib = AbstractLibrary.instance;
													// value is written first and then overwritten by
													// this, so doItAll begins with this in the field.
													lib.libraryPointsTo = value;
													lib.libraryPointsTo = this;
													lib.doItAll();
		}

    public void writeBytes(final int fieldNumber, final ByteString value)
                        throws IOException{
													AbstractLibrary lib = AbstractLibrary.instance;
													lib.libraryPointsTo = value;
													lib.libraryPointsTo = this;
													lib.doItAll();
		}
    public void writeUInt32(final int fieldNumber, final int value)
                        throws IOException{
												AbstractLibrary.instance.libraryPointsTo = this;
												AbstractLibrary.instance.doItAll();
		}
    public void writeEnum(final int fieldNumber, final int value)
                        throws IOException{
												AbstractLibrary.instance.libraryPointsTo = this;
												AbstractLibrary.instance.doItAll();
		}

    /**
     * Returns 1 for any fieldNumber and value; computeBoolSize(5, true) and computeBoolSize(1000,
     * false) both give 1.
     */
    public static int computeBoolSize(final int fieldNumber,
                                   final boolean value){
																		 AbstractLibrary.instance.doItAll();
																		 return 1;
	}

    public static int computeInt32Size(final int fieldNumber,
                                   final int value){
																		 AbstractLibrary.instance.doItAll();
																		 return 1;
		}

    public static int computeFloatSize(final int fieldNumber,
                                   final float value){
																		 AbstractLibrary.instance.doItAll();
																		 return 1;
		}

    public static int computeMessageSize(final int fieldNumber,
                                   final MessageLite value){
																		 AbstractLibrary lib = AbstractLibrary.instance;
																		 // A static method has no this, so only the message
																		 // reaches the shared field; the result is still 1.
																		 lib.libraryPointsTo = value;
																		 lib.doItAll();
																		 return 1;
																	 }

    public static int computeBytesSize(final int fieldNumber,
                                   final ByteString value){
																		 AbstractLibrary lib = AbstractLibrary.instance;
																		 lib.libraryPointsTo = value;
																		 lib.doItAll();
																		 return 1;
														}
    public static int computeUInt32Size(final int fieldNumber,
                                   final int value){
																		 AbstractLibrary.instance.doItAll();
																		 return 1;
															}
    public static int computeEnumSize(final int fieldNumber,
                                   final int value){
																		 AbstractLibrary.instance.doItAll();
																		 return 1;
									}

		static{
			// Runs once when the class is initialized, before any static compute call or
			// constructor body; a null AbstractLibrary.instance here fails class initialization.
			AbstractLibrary.instance.doItAll();
		}
		public CodedOutputStream(){
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
		}

}
