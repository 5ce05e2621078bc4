/*
 * Holds one shared string constant, TAGGED_COLLECTION_TYPE, for collection code.
 */
package Quavora.NCache.Common.DataTypes;

public class CollectionGlobalConstants {

    public static final String TAGGED_COLLECTION_TYPE = "$DataType$";
}
