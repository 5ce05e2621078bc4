/*
 * Implements Message$Builder with every method storing this in
 * AbstractLibrary.instance.libraryPointsTo, calling doItAll and returning the field's value cast
 * to the declared type. The _2 methods serve the MessageLite-side interfaces and differ from their
 * partners only in the cast, to MessageLite instead of Message.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

class Message$Builder__Averroes implements Message$Builder{
		public MessageLite build_2(){ //instance
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return (MessageLite)AbstractLibrary.instance.libraryPointsTo;
		}
		public Message buildPartial(){
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return (Message)AbstractLibrary.instance.libraryPointsTo;
		}// instance
		public Message getDefaultInstanceForType(){
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
			return (Message)AbstractLibrary.instance.libraryPointsTo;
		}
		public Message build(){
			AbstractLibrary lib = AbstractLibrary.instance;
			lib.libraryPointsTo = this;
			lib.doItAll();
			// Throws ClassCastException if doItAll leaves a value in the field that is not a
			// Message.
			return (Message) lib.libraryPointsTo;
		}

			 public MessageLite buildPartial_2(){
				 AbstractLibrary.instance.libraryPointsTo = this;
				 AbstractLibrary.instance.doItAll();
				 return (MessageLite) AbstractLibrary.instance.libraryPointsTo;
			 }
			 public MessageLite getDefaultInstanceForType_2(){
				 AbstractLibrary.instance.libraryPointsTo = this;
				 AbstractLibrary.instance.doItAll();
				 return (MessageLite) AbstractLibrary.instance.libraryPointsTo;
			 }
	public Message$Builder__Averroes(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
