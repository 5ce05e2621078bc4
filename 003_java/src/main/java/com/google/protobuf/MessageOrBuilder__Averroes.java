/*
 * Implements MessageOrBuilder: both getters and the constructor store this in
 * AbstractLibrary.instance.libraryPointsTo and call doItAll, and each getter returns the field's
 * resulting value cast to Message or MessageLite.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

class MessageOrBuilder__Averroes implements MessageOrBuilder{
	public Message getDefaultInstanceForType(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (Message)AbstractLibrary.instance.libraryPointsTo;
	}
	public MessageLite getDefaultInstanceForType_2(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (MessageLite)AbstractLibrary.instance.libraryPointsTo;
	}
	public MessageOrBuilder__Averroes(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
