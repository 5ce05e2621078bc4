package com.google.cloud.datastore.core.config.proto1api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Holds the file descriptor for {@code apphosting/datastore/customizable_config.proto}.
 */
public final class DatastoreCustomizableConfigPbInternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData =
        new String[] {
          "\n.apphosting/datastore/customizable_config.proto\u0012"
              + "\u0014apphosting.datastore\u001a(apphosting/datast"
              + "ore/doc_extension.proto\"\u00af\t\n\u001bDatastoreCustomiza"
              + "bleConfig\u0012\u00c7\u0001\n5enable_app_eng_v3_validate_"
              + "entity_ref_intra_partition\u0018\u0001 \u0001(\b:\u0005fals"
              + "eB\u0080\u0001\u00c2>}Validate that for App Engine V3 a value ke"
              + "y or entity value key references the same partition as"
              + " the entity that contains it.\u0012m\n$enable_app_eng_v"
              + "3_validate_geo_point\u0018\u0002 \u0001(\b:\u0005falseB8"
              + "\u00c2>5Validate a geo point's coordinates for App E"
              + "ngine V3.\u0012l\n(enable_app_eng_v3_validate_key_name_"
              + "utf8\u0018\u0003 \u0001(\b:\u0005falseB3\u00c2>0Validate that App"
              + " Engine V3 key names are UTF-8.\u0012d\n$enable_app_eng_"
              + "v3_validate_kind_utf8\u0018\u0004 \u0001(\b:\u0005falseB"
              + "/\u00c2>,Validate that App Engine V3 kinds are UTF-8"
              + ".\u0012\u0086\u0001\n,enable_app_eng_v3_validate_value_str"
              + "ing_utf8\u0018\u0005 \u0001(\b:\u0005falseBI\u00c2>FValidate t"
              + "hat App Engine V3 value strings (without meaning) a"
              + "re UTF-8.\u0012\u008e\u0001\n9enable_app_eng_v3_validate_va"
              + "lue_string_utf8_with_meaning\u0018\u0006 \u0001(\b:\u0005fa"
              + "lseBD\u00c2>AValidate that App Engine V3 value strings with"
              + " meaning are UTF-8.\u0012\u0097\u0001\n?enable_app_eng_v3_va"
              + "lidator_validate_value_meaning_matches_type\u0018\u0007 \u0001(\b:\u0005"
              + "falseBG\u00c2>DEntityV3Validator validates that a value'"
              + "s meaning matches its type.\u0012l\n&enable_validate_geo_"
              + "point_same_meaning\u0018\b \u0001(\b:\u0005falseB5\u00c2>2Val"
              + "idate that all geopoints have the same meaning.\u0012"
              + "a\n\u0019max_entity_key_size_bytes\u0018\t \u0001(\u0005:\u00010B;"
              + "\u00c2>8If > 0, the natural size limit in bytes for enti"
              + "ty keys.Bz\n0com.google.cloud.datastore.core.conf"
              + "ig.proto1apiB\u001dDatastoreCustomizableConfigPb\u009a\u0001"
              + "&com.google.cloud.datastore.core.config"
        };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        DatastoreCustomizableConfigPbInternalDescriptors.class,
        new String[] {"com.google.apphosting.datastore.DocExtensionInternalDescriptors"},
        new String[] {"apphosting/datastore/doc_extension.proto"},
        assigner);
  }

}
