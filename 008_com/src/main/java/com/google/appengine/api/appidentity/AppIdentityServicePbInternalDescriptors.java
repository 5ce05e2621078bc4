/*
 * Holds a protobuf file descriptor that is built once, when the class is first initialized, from
 * serialized descriptor bytes embedded as string literals. The static block hands those strings to
 * the protobuf runtime, which parses them and returns the finished descriptor through a callback
 * that stores it in the public static field. Code reading that field sees it set only after class
 * initialization has completed.
 */
package com.google.appengine.api.appidentity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Final class holding the descriptor as static state only.
 */
public final class AppIdentityServicePbInternalDescriptors {
  /**
   * Null until the assigner below runs during static initialization; it is public and not final,
   * so other code can reassign it.
   */
  public static Descriptors.FileDescriptor descriptor;

  // Builds the file descriptor from the serialized app_identity_service.proto.
  static {
    // The runtime joins these array elements before parsing, so how the literal is split across
    // lines does not change the bytes.
    String[] descriptorData = {
        "\n6apphosting/api/app_identity/app_identity_"
            + "service.proto\022\napphosting\"\346\001\n\027AppIdentit"
            + "yServiceError\"\312\001\n\tErrorCode\022\013\n\007SUCCESS\020\000\022"
            + "\021\n\rUNKNOWN_SCOPE\020\t\022\023\n\016BLOB_TOO_LARGE\020\350\007\022"
            + "\026\n\021DEADLINE_EXCEEDED\020\351\007\022\024\n\017NOT_A_VALID_A"
            + "PP\020\352\007\022\022\n\rUNKNOWN_ERROR\020\353\007\022\036\n\031GAIAMINT_NO"
            + "T_INITIAILIZED\020\354\007\022\020\n\013NOT_ALLOWED\020\355\007\022\024\n\017N"
            + "OT_IMPLEMENTED\020\356\007\"*\n\021SignForAppRequest\022\025"
            + "\n\rbytes_to_sign\030\001 \001(\014\"?\n\022SignForAppRespo"
            + "nse\022\020\n\010key_name\030\001 \001(\t\022\027\n\017signature_bytes"
            + "\030\002 \001(\014\"#\n!GetPublicCertificateForAppReque"
            + "st\"C\n\021PublicCertificate\022\020\n\010key_name\030\001 \001(\t"
            + "\022\034\n\024x509_certificate_pem\030\002 \001(\t\"\215\001\n\"GetPub"
            + "licCertificateForAppResponse\022>\n\027public_ce"
            + "rtificate_list\030\001 \003(\0132\035.apphosting.Public"
            + "Certificate\022\'\n\037max_client_cache_time_in_s"
            + "econd\030\002 \001(\003\"\036\n\034GetServiceAccountNameReque"
            + "st\"=\n\035GetServiceAccountNameResponse\022\034\n\024se"
            + "rvice_account_name\030\001 \001(\t\"d\n\025GetAccessTok"
            + "enRequest\022\r\n\005scope\030\001 \003(\t\022\032\n\022service_accou"
            + "nt_id\030\002 \001(\003\022 \n\024service_account_name\030\003 \001(\t"
            + "B\002\030\001\"G\n\026GetAccessTokenResponse\022\024\n\faccess_"
            + "token\030\001 \001(\t\022\027\n\017expiration_time\030\002 \001(\003\" \n\036G"
            + "etDefaultGcsBucketNameRequest\"B\n\037GetDefa"
            + "ultGcsBucketNameResponse\022\037\n\027default_gcs_b"
            + "ucket_name\030\001 \001(\t2\240\004\n\016SigningService\022M\n\nSi"
            + "gnForApp\022\035.apphosting.SignForAppRequest\032\036"
            + ".apphosting.SignForAppResponse\"\000\022~\n\033GetPu"
            + "blicCertificatesForApp\022-.apphosting.GetPu"
            + "blicCertificateForAppRequest\032..apphosting"
            + ".GetPublicCertificateForAppResponse\"\000\022n\n\025"
            + "GetServiceAccountName\022(.apphosting.GetSer"
            + "viceAccountNameRequest\032).apphosting.GetSe"
            + "rviceAccountNameResponse\"\000\022Y\n\016GetAccessT"
            + "oken\022!.apphosting.GetAccessTokenRequest\032\""
            + ".apphosting.GetAccessTokenResponse\"\000\022t\n\027"
            + "GetDefaultGcsBucketName\022*.apphosting.GetD"
            + "efaultGcsBucketNameRequest\032+.apphosting."
            + "GetDefaultGcsBucketNameResponse\"\000B>\n$com"
            + ".google.appengine.api.appidentity(\002B\024AppI"
            + "dentityServicePb"
    };
    // The runtime calls this back once it has built the descriptor from the data.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() { public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root){
      descriptor = root;
      // Returning null tells the runtime no extension registry is needed, so it does not parse the
      // descriptor a second time.
      return null;
    }
  };
  // The two empty arrays name no dependency classes or files, so there are no imports to resolve;
  // if parsing fails, class initialization fails with it.
  Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, AppIdentityServicePbInternalDescriptors.class, new String[ 0 ], new String[ 0 ], assigner);
  }

}
