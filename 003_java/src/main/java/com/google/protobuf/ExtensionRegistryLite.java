/*
 * Base registry: the static block calls doItAll, and each constructor stores this in
 * AbstractLibrary.instance.libraryPointsTo before calling it; the copy constructor writes other
 * first, then this.
 */
package com.google.protobuf;

import averroes.AbstractLibrary;

public class ExtensionRegistryLite {
    static{
        AbstractLibrary.instance.doItAll();
    }

    public ExtensionRegistryLite(){
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();

    }
    ExtensionRegistryLite(final ExtensionRegistryLite other){
			AbstractLibrary.instance.libraryPointsTo = other;
			AbstractLibrary.instance.libraryPointsTo = this;
			AbstractLibrary.instance.doItAll();
		}
}
