/*
 * ByteString subclass whose constructor and each method store this in
 * AbstractLibrary.instance.libraryPointsTo and call doItAll. size always returns 1 and isValidUtf8
 * always returns true, whatever the bytes.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

class ByteString__Averroes extends ByteString {
	public int size(){

		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return 1;
	}
  public void writeTo(java.io.OutputStream out)
    throws java.io.IOException{
		// out is written first and then replaced by this, so doItAll starts with this in the
		// field.
		AbstractLibrary.instance.libraryPointsTo = out;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}// instance method
  public boolean isValidUtf8(){
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return true;
	}
	public ByteString__Averroes(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
