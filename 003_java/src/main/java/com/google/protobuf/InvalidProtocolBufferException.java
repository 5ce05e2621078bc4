/*
 * Protocol-buffer parse exception whose constructors and methods each write their argument, then
 * this, into AbstractLibrary.instance.libraryPointsTo before calling doItAll. setUnfinishedMessage
 * and getUnfinishedMessage keep no field of their own; both return whatever the shared field holds
 * after doItAll, cast to their return type.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
	public InvalidProtocolBufferException(final String description){
		AbstractLibrary.instance.libraryPointsTo = description;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
  public InvalidProtocolBufferException setUnfinishedMessage(
   final MessageLite unfinishedMessage){
			AbstractLibrary lib = AbstractLibrary.instance;
			lib.libraryPointsTo = unfinishedMessage;
			lib.libraryPointsTo = this;
			lib.doItAll();
			return (InvalidProtocolBufferException)lib.libraryPointsTo;
		}

  public MessageLite getUnfinishedMessage(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (MessageLite)AbstractLibrary.instance.libraryPointsTo;
	}
	public InvalidProtocolBufferException(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

}
