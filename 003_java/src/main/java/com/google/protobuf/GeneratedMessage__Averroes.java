/*
 * GeneratedMessage subclass whose two overrides store this in
 * AbstractLibrary.instance.libraryPointsTo, call doItAll, and cast whatever the field then holds
 * to the declared return type.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

class GeneratedMessage__Averroes extends GeneratedMessage {

	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return (GeneratedMessage$FieldAccessorTable) AbstractLibrary.instance.libraryPointsTo;
	}
	protected Message$Builder newBuilderForType(final GeneratedMessage$BuilderParent parent){
		AbstractLibrary lib = AbstractLibrary.instance;
		// parent is written before this and replaced by it, so doItAll starts with this.
		lib.libraryPointsTo = parent;
		lib.libraryPointsTo = this;
		lib.doItAll();
		return (Message$Builder)lib.libraryPointsTo;
	}
	public GeneratedMessage__Averroes(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
