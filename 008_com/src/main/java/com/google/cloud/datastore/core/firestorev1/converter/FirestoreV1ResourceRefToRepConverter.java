/*
 * Parses Firestore v1 resource name text back into the rep reference types: other-service
 * references, databases, namespaces (partitions), document parents and documents. Each public
 * entry point builds a FirestoreV1ResourceNameParser over the text, parses the shared
 * "projects/<p>/databases/<d>" head with parseDatabaseRef, then steps through the rest with
 * parseSlash, parseId and end. The parser's flavor label ("Document", "Resource" and others) feeds
 * the error messages. The two constructor flags gate the "documents@<ns>" namespace form and the
 * "__id<n>__" numeric id form. Ids are unescaped with FirestoreV1ConverterHelper and checked
 * against reserved names. Each parsed entity also gets its AppEngine v3 reference attached.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;

import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ResourceRefFromRepConverter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.Names;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.EntityRef.PathElement;
import com.google.cloud.datastore.core.rep.EntityRef.ResourceId;
import com.google.cloud.datastore.core.rep.OtherServiceResourceRef;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.ResourceRef;
import com.google.cloud.datastore.internal.InternalHeader;
import com.google.common.collect.ImmutableList;

/**
 * Converter from Firestore v1 strings to the legacy representation.
 */
public class FirestoreV1ResourceRefToRepConverter {
  /**
   * When false, a documents specifier containing '@' (a namespace) is rejected.
   */
  private final boolean allowNamespaces;
  /**
   * When false, a resource id in the "__id<n>__" form with a nonzero number is rejected instead of
   * becoming a numeric id.
   */
  private final boolean allowNumberId;

  public FirestoreV1ResourceRefToRepConverter(boolean allowNamespaces, boolean allowNumberId) {
    this.allowNamespaces = allowNamespaces;
    this.allowNumberId = allowNumberId;
  }

  /**
   * Converts a Firestore resource reference with a service prefix to an AppEngine resource
   * reference. An AppEngine id is required for name resolution.
   */
  public ResourceRef convertResourceRef(
      ProjectIdAppIdResolver resolver,
      String resourceName)
      throws InvalidConversionException {
    return convertResourceRefHelper(resolver, true, resourceName);
  }

  /**
   * Converts a Firestore resource reference, with or without a service prefix, to an AppEngine
   * resource reference. An AppEngine id is required for name resolution.
   */
  public ResourceRef convertResourceRefAllowFirestoreRelative(
      ProjectIdAppIdResolver resolver,
      String resourceName)
      throws InvalidConversionException {
    return convertResourceRefHelper(resolver, false, resourceName);
  }

  /**
   * Converts a document parent name, with or without a service prefix. The API version decides
   * whether the documents specifier is required.
   */
  public ResourceRef convertEntityParentRefAllowFirestoreRelative(
      InternalHeader.ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      String resourceName)
      throws InvalidConversionException {

    // A leading "/" is only accepted as the Firestore service prefix; any other absolute name is
    // rejected here, not treated as an other-service reference.
    boolean absolutePath = resourceName.startsWith("/");
    checkConversion
        (!absolutePath || resourceName.startsWith("//firestore.googleapis.com/"),
        "Document parent \"%s\" not recognized.",
        resourceName);
    FirestoreV1ResourceNameParser parser =
        new FirestoreV1ResourceNameParser(absolutePath, "Document parent", resourceName);

    DatabaseRef databaseRef = parseDatabaseRef(resolver, parser);
    // Only the v1beta1 and unspecified API versions may name a bare database as the parent; later
    // versions require at least ".../documents".
    boolean requireDocumentSpecifier =
        (apiVersion != InternalHeader.ApiVersion.FIRESTORE_V1BETA1)
            && (apiVersion != InternalHeader.ApiVersion.API_VERSION_UNSPECIFIED);
    if (!requireDocumentSpecifier) {
      // For those older versions, "projects/p/databases/d" ends after the database and stands for
      // its default-namespace partition.
      if (parser.isEnd()) {
        return PartitionRef.createFromDatabaseRef(databaseRef);
      }
    }
    parser.parseSlash();
    PartitionRef partitionRef = parseDocumentSpecifier(resourceName, parser, databaseRef);
    // "…/documents" or "…/documents@ns" alone names the partition; anything after it must be
    // collection and id pairs, so "…/documents/Users/alice" yields an entity as the parent.
    if (parser.isEnd()) {
      return partitionRef;
    }
    return parseEntityCollectionIdResourceIdPairs(parser, partitionRef);
  }

  private ResourceRef convertResourceRefHelper(
      ProjectIdAppIdResolver resolver,
      boolean needAbsolutePath,
      String resourceName)
      throws InvalidConversionException {
    FirestoreV1ResourceNameParser parser;
    // Absolute names outside "//firestore.googleapis.com/" are handed to
    // convertOtherServiceResourceRef and skip all Firestore parsing.
    if (resourceName.startsWith("/")) {
      if (!resourceName.startsWith("//firestore.googleapis.com/")) {
        return convertOtherServiceResourceRef(resourceName);
      }
      parser = new FirestoreV1ResourceNameParser(true, "Resource", resourceName);
    } else {
      // The strict entry point requires the service prefix, so "projects/p/databases/d" is
      // rejected there but accepted by the relative variant.
      checkConversion(!needAbsolutePath, "Resource name \"%s\" is not full.", resourceName);
      parser = new FirestoreV1ResourceNameParser(false, "Resource", resourceName);
    }
    DatabaseRef databaseRef = parseDatabaseRef(resolver, parser);
    if (parser.isEnd()) {
      parser.end();
      return databaseRef;
    }
    parser.parseSlash();
    // A prefix check is used so that "documents@ns" also reaches the document path, while
    // "namespaces" must be a whole segment; any other segment after the database is rejected.
    if (parser.peekPrefix("documents")) {
      return parseDocumentNameDatabaseRelative(resourceName, parser, databaseRef);
    } else if (parser.peek("namespaces")) {
      return parseNamespaceDatabaseRelative(parser, databaseRef);
    } else {
      checkConversion(
          false,
          "Resource \"%s\" is not recognized.",
          resourceName);
      throw new AssertionError();
    }
  }

  /**
   * Converts a database reference with a service prefix to an AppEngine database reference. An
   * AppEngine id is required for name resolution.
   */
  public DatabaseRef convertDatabaseRef(
      ProjectIdAppIdResolver resolver,
      String databaseName)
      throws InvalidConversionException {
    return convertDatabaseRefHelper(resolver, true, databaseName);
  }

  /**
   * Converts a database reference without service prefix to an AppEngine database reference. An
   * AppEngine id is required for name resolution.
   */
  public DatabaseRef convertDatabaseRefServiceRelative(
      ProjectIdAppIdResolver resolver,
      String databaseName)
      throws InvalidConversionException {
    return convertDatabaseRefHelper(resolver, false, databaseName);
  }

  /**
   * Unlike the resource variant, this path does not fall back to other-service names, and end()
   * makes any text after the database id an error.
   */
  private DatabaseRef convertDatabaseRefHelper(
      ProjectIdAppIdResolver resolver,
      boolean needAbsolutePath,
      String databaseName)
      throws InvalidConversionException {
    FirestoreV1ResourceNameParser parser =
        new FirestoreV1ResourceNameParser(needAbsolutePath, "Database", databaseName);
    DatabaseRef databaseRef = parseDatabaseRef(resolver, parser);
    parser.end();
    return databaseRef;
  }

  /**
   * Converts a namespace reference with a service prefix to an AppEngine partition reference. An
   * AppEngine id is required for name resolution.
   */
  public PartitionRef convertNamespaceRef(
      ProjectIdAppIdResolver resolver,
      String namespaceName)
      throws InvalidConversionException {
    return convertNamespaceRefHelper(resolver, true, namespaceName);
  }

  /**
   * Converts a namespace reference without a service prefix to an AppEngine partition reference.
   * An AppEngine id is required for name resolution.
   */
  public PartitionRef convertNamespaceRefServiceRelative(
      ProjectIdAppIdResolver resolver,
      String namespaceName)
      throws InvalidConversionException {
    return convertNamespaceRefHelper(resolver, false, namespaceName);
  }

  /**
   * The text must continue past the database as "/namespaces/<id>"; the parameter holds the
   * namespace name despite its label.
   */
  private PartitionRef convertNamespaceRefHelper(
      ProjectIdAppIdResolver resolver,
      boolean needAbsolutePath,
      String databaseName)
      throws InvalidConversionException {
    FirestoreV1ResourceNameParser parser =
        new FirestoreV1ResourceNameParser(needAbsolutePath, "Namespace", databaseName);
    DatabaseRef databaseRef = parseDatabaseRef(resolver, parser);
    parser.parseSlash();
    return parseNamespaceDatabaseRelative(parser, databaseRef);
  }

  private PartitionRef parseNamespaceDatabaseRelative(
      FirestoreV1ResourceNameParser parser,
      DatabaseRef databaseRef)
      throws InvalidConversionException {
    parser.parseCollectionId("namespaces");
    parser.parseSlash();
    String namespaceId = parser.parseId("a namespace id");
    // The reverse of the writer's "(default)" spelling: the default namespace is stored as the
    // empty string.
    if (namespaceId.equals("(default)")) {
      namespaceId = "";
    }
    parser.end();
    return PartitionRef.createFromDatabaseRefAndNamespace(databaseRef, namespaceId);
  }

  /**
   * Converts a full document name including a service prefix to an AppEngine entity reference.
   */
  public EntityRef convertEntityRefWithServicePrefix(
      ProjectIdAppIdResolver resolver,
      String documentName)
      throws InvalidConversionException {
    return convertEntityRefHelper(resolver, true, documentName);
  }

  /**
   * Converts a document name without a service prefix to an AppEngine entity reference. The
   * service-prefix is assumed to be "firestore.googleapis.com".
   */
  public EntityRef convertEntityRefServiceRelative(
      ProjectIdAppIdResolver resolver,
      String documentName)
      throws InvalidConversionException {
    return convertEntityRefHelper(resolver, false, documentName);
  }

  /**
   * Converts a document name without a database prefix to an AppEngine entity reference. {@code
   * databaseRef} is prepended to the resource name.
   */
  public EntityRef convertEntityRefDatabaseRelative(
      DatabaseRef databaseRef,
      String documentName)
      throws InvalidConversionException {
    // The text starts directly at the documents specifier, as in "documents/Users/alice", and the
    // supplied database is used in place of a parsed one.
    FirestoreV1ResourceNameParser parser =
        new FirestoreV1ResourceNameParser(false, "Document", documentName);
    return parseDocumentNameDatabaseRelative(documentName, parser, databaseRef);
  }

  private EntityRef convertEntityRefHelper(
      ProjectIdAppIdResolver resolver,
      boolean absolutePath,
      String documentName)
      throws InvalidConversionException {
    FirestoreV1ResourceNameParser parser =
        new FirestoreV1ResourceNameParser(absolutePath, "Document", documentName);
    DatabaseRef databaseRef = parseDatabaseRef(resolver, parser);
    parser.parseSlash();
    return parseDocumentNameDatabaseRelative(documentName, parser, databaseRef);
  }

  public DatabaseRef parseDatabaseRef(
      ProjectIdAppIdResolver resolver, FirestoreV1ResourceNameParser parser)
      throws InvalidConversionException {
    parser.parseCollectionId("projects");
    parser.parseSlash();
    String projectId = parser.parseId("a project id");
    parser.parseSlash();
    parser.parseCollectionId("databases");
    parser.parseSlash();
    String databaseId = parser.parseId("a database id");
    // "(default)" is mapped to the empty database id, and the project id is turned into an app id
    // through the resolver before the DatabaseRef is built.
    if (databaseId.equals("(default)")) {
      databaseId = "";
    }
    return DatabaseRef.createForApp(resolver.toAppId(projectId), databaseId);
  }

  private EntityRef parseDocumentNameDatabaseRelative(
      String documentName,
      FirestoreV1ResourceNameParser parser,
      DatabaseRef databaseRef)
      throws InvalidConversionException {
    PartitionRef partitionRef = parseDocumentSpecifier(
        documentName,
        parser,
        databaseRef);

    EntityRef entityRef = parseEntityCollectionIdResourceIdPairs(parser, partitionRef);
    parser.end();
    return entityRef;
  }

  private EntityRef parseEntityCollectionIdResourceIdPairs(
      FirestoreV1ResourceNameParser parser,
      PartitionRef partitionRef)
      throws InvalidConversionException {
    // Next is an entity name with first the collection id of the first entity in the path.
    checkConversion(!parser.isEnd(),
        "%s name \"%s\" is invalid: Omit \"/%s\" when referencing a database (except as the"
        + " parent of a document).",
        parser.resourceFlavor(), parser.text(), "documents");
    ImmutableList.Builder<PathElement> entityPathBuilder = ImmutableList.builder();
    boolean foundPair = false;
    for (;;) {
      // Only the slash before the first pair may be trailing so that "…/documents/" gets its own
      // "Omit trailing" message; later slashes use the strict parse.
      if (foundPair) {
        // A trailing slash is rejected here, so the caller must omit it.
        parser.parseSlash();
      } else {
        parser.parseSlashAllowTrailing();
        checkConversion(!parser.isEnd(), "%s name \"%s\" is invalid: Omit trailing \"/\".",
            parser.resourceFlavor(), parser.text());
      }
      String collectionId = parser.parseId("a collection id");
      collectionId = convertEntityCollectionId(collectionId);
      parser.parseSlash();

      String stringResourceId = parser.parseId("a resource id");
      ResourceId entityResourceId;
      // "__none__" only means "id not yet assigned" (a null id) in the final element; elsewhere it
      // goes through the normal resource id checks.
      if (stringResourceId.equals("__none__") && parser.isEnd()) {
        entityResourceId = null;
      } else {
        entityResourceId = convertEntityResourceId(stringResourceId);
      }
      PathElement entityPathElement =
          PathElement.create(collectionId, entityResourceId);
      entityPathBuilder.add(entityPathElement);
      foundPair = true;
      // The loop reads whole pairs, so a name with an odd number of segments after the specifier
      // fails while parsing the missing resource id.
      if (parser.isEnd()) {
        break;
      }
    }
    EntityRef entityRef = EntityRef.create(partitionRef,
        entityPathBuilder.build());

    // Attach the equivalent V3 reference.
    entityRef = entityRef.withV3Reference(
        AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(entityRef));

    return entityRef;
  }

  /**
   * Advances parser past documents specifier. {@code documentName} is the resource name we're
   * parsing, and perhaps only a portion of it. It is just for error messages.
   */
  private PartitionRef parseDocumentSpecifier(
      String documentName,
      FirestoreV1ResourceNameParser parser,
      DatabaseRef databaseRef)
      throws InvalidConversionException {
    String documentsAndNamespaceText = parser.parseId("a documents specifier");
    String documentsText, namespaceId;
    // The split is at the first '@', so "documents@a@b" gives namespace "a@b"; "documents@" is
    // rejected as missing a namespace id.
    int namespaceDelimiterIndex = documentsAndNamespaceText.indexOf('@');
    if (namespaceDelimiterIndex < 0) {
      documentsText = documentsAndNamespaceText;
      namespaceId = "";
    } else {
      checkConversion(allowNamespaces, "Namespaces are not supported.");
      documentsText = documentsAndNamespaceText.substring(0, namespaceDelimiterIndex);
      namespaceId = documentsAndNamespaceText.substring(namespaceDelimiterIndex + 1);
      checkConversion(!namespaceId.isEmpty(), "documents specifier missing namespace id");
    }

    // Checked after the split, so something like "docs@ns" fails here with the specifier named in
    // the message.
    checkConversion(
        documentsText.equals("documents"),
        "Document \"%s\" document specifier \"%s\" is not \"%s\".",
        documentName,
        documentsText,
        "documents");
    return PartitionRef.createFromDatabaseRefAndNamespace(databaseRef, namespaceId);
  }

  public OtherServiceResourceRef convertOtherServiceResourceRef(
      String otherServiceResourceName)
      throws InvalidConversionException {
    // Expects "//<service>" followed by zero or more "/<id>" segments, for example
    // "//storage.googleapis.com/b/o" gives service "storage.googleapis.com" and ids [b, o]; ids
    // are kept as written, with no unescaping.
    FirestoreV1ResourceNameParser parser =
        new FirestoreV1ResourceNameParser(false, "Database", otherServiceResourceName);
    parser.parseSlash();
    parser.parseSlash();
    String service = parser.parseId("a service name");
    ImmutableList.Builder<String> idsBuilder = ImmutableList.builder();
    while (!parser.isEnd()) {
      parser.parseSlash();
      String id = parser.parseId("an id");
      idsBuilder.add(id);
    }
    return OtherServiceResourceRef.create(service, idsBuilder.build());
  }

  /**
   * Converts a Firestore entity collection id to the AppEngine v3 version.
   */
  public String convertEntityCollectionId(String possiblyEncodedEntityCollectionId)
      throws InvalidConversionException {
    // An id that the helper can unescape is returned decoded without the reserved-name check; only
    // plain ids are checked against reserved names.
    checkIdForSlashOrDots("Collection", possiblyEncodedEntityCollectionId);
    String decodedEntityCollectionId = FirestoreV1ConverterHelper.escapedIdToUnescapedIdOrNull(
        "Collection id",
        possiblyEncodedEntityCollectionId);
    if (decodedEntityCollectionId != null) {
      return decodedEntityCollectionId;
    }

    checkConversion(
        !Names.isNameReserved(possiblyEncodedEntityCollectionId),
        "Collection id \"%s\" is invalid because it is reserved.",
        possiblyEncodedEntityCollectionId);

    return possiblyEncodedEntityCollectionId;
  }

  /**
   * Converts a Firestore resource id, such as "foo" or "__id5__", to a {@code ResourceId}.
   */
  public ResourceId convertEntityResourceId(String possiblyEncodedEntityResourceId)
      throws InvalidConversionException {
    checkIdForSlashOrDots("Resource", possiblyEncodedEntityResourceId);
    // A zero result is treated as "not a numeric id" and the id falls through to the string
    // handling, so "__id5__" gives the long id 5 only when allowNumberId is set.
    long longResourceId =
        FirestoreV1ConverterHelper
            .stringEntityResourceIdToLongEntityResourceIdOrZero(possiblyEncodedEntityResourceId);
    if (longResourceId != 0) {
      checkConversion(allowNumberId, "__id<num>__ support disabled.");
      return ResourceId.createLong(longResourceId);
    }

    String unescapedResourceId = FirestoreV1ConverterHelper
        .escapedIdToUnescapedIdOrNull("Resource id", possiblyEncodedEntityResourceId);
    if (unescapedResourceId != null) {
      return ResourceId.createString(unescapedResourceId);
    }

    // Reserved names are rejected only when the id is neither numeric nor escaped, so those forms
    // remain usable.
    checkConversion(
        !Names.isNameReserved(possiblyEncodedEntityResourceId),
        "Resource id \"%s\" is invalid because it is reserved.",
        possiblyEncodedEntityResourceId);

    return ResourceId.createString(possiblyEncodedEntityResourceId);
  }

  /**
   * '/' would split the id into extra path segments, and "." and ".." are refused as path-like
   * reserved names, for both collection and resource ids.
   */
  private void checkIdForSlashOrDots(String idFlavor, String id)
      throws InvalidConversionException {
    checkConversion(id.indexOf('/') < 0,
        "%s id \"%s\" is invalid because it contains \"/\".",
        idFlavor,
        id);

    checkConversion(!id.equals(".") && !id.equals(".."),
        "%s id \"%s\" is invalid because it is reserved.",
        idFlavor,
        id);
  }
}
