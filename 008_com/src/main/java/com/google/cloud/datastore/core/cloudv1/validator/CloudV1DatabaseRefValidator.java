package com.google.cloud.datastore.core.cloudv1.validator;

import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.cloud.datastore.core.rep.DatabaseRef;

/**
 * Validator for database refs in Cloud Datastore v1 API.
 *
 * <p>Database refs are composed from required headers
 * (project_id and database_id), and required/optional message
 * parameters (e.g. entity key, PartitionId). This class consolidates
 * logic to validate database ref from headers and message parameters,
 * and to check for inconsistencies.
 */
public final class CloudV1DatabaseRefValidator {

  public static final CloudV1DatabaseRefValidator INSTANCE = new CloudV1DatabaseRefValidator();

  private CloudV1DatabaseRefValidator() {
  }

  /**
   * Validates that requestInternalDatabase equals the DatabaseRef created from projectId and databaseId (if any)
   * and that projectId and databaseId both pass syntactic validation in isolation.
   *
   * <p>If projectId or databaseId are the empty string, they are interpreted as unset fields and the corresponding
   * check is not performed.
   */
  public void validateDatabaseRefMatches(DatabaseRef requestInternalDatabase, String projectId, String databaseId)
      throws ValidationException {
    DatabaseRef other = createAndValidateDatabaseRef(projectId, databaseId);
    ValidationException.validateAssertion(
        other.isEmpty() || requestInternalDatabase.equals(other),
        "",
        "mismatched databases within request: ",
        requestInternalDatabase,
        other);
  }

  private DatabaseRef createAndValidateDatabaseRef(String projectId, String databaseId)
      throws ValidationException {
    if (!projectId.isEmpty()) {
      ValidationException.validateAssertion(
          ProjectIds.isValidProjectId(projectId), "\"%s\" is an invalid %s.", projectId, "project id");
    }

    if (!databaseId.isEmpty()) {
      ValidationException.validateAssertion(
          ProjectIds.DATABASE_ID_REGEX.matcher(databaseId).matches(),
          "\"%s\" is an invalid %s.",
          databaseId,
          "database id");
    }

    return DatabaseRef.createWithUnknownPartitionId(projectId, databaseId);
  }

  /**
   * Validates that projectId is present and that projectId and databaseId both pass syntactic validation,
   * and then creates a DatabaseRef from them.
   */
  public DatabaseRef createAndValidateRequiredDatabaseRef(String projectId, String databaseId)
      throws ValidationException {
    ValidationException.validateAssertion(
        !projectId.isEmpty(),
        "missing project id in header");
    return createAndValidateDatabaseRef(projectId, databaseId);
  }
}
