/*
 * Extension registry whose static initializer and both constructors call
 * AbstractLibrary.instance.doItAll, the constructors after storing this; the empty flag is
 * ignored.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

public class ExtensionRegistry extends ExtensionRegistryLite {
    static{
		AbstractLibrary.instance.doItAll();
	}
	public ExtensionRegistry(){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

	ExtensionRegistry(boolean empty){
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
