package com.google.cloud.datastore.core.rep.validator;

import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.protobuf.ByteString;

import javax.annotation.Nullable;

/** Validator for DatabaseRef. */
public final class DatabaseRefValidator {

  // Singleton instance
  public static final DatabaseRefValidator INSTANCE = new DatabaseRefValidator();

  private DatabaseRefValidator() {}

  // Per-thread cache of the most recently validated DatabaseRef.
  private static final ThreadLocal<DatabaseRef> databaseRefThreadLocal =
      new ThreadLocal<DatabaseRef>() {
        @Override
        protected DatabaseRef initialValue() {
          return null;
        }
      };

  /**
   * Validates the given DatabaseRef against another DatabaseRef.
   *
   * @param testDatabase database reference to validate
   * @param expectedDatabase expected database reference
   * @return the DatabaseRef if it is valid and equal to expectedDatabase.
   */
  public DatabaseRef validateDatabaseRefMatch(
      DatabaseRef testDatabase, @Nullable DatabaseRef expectedDatabase) throws ValidationException {
    // A null expectedDatabase accepts any testDatabase. Equality here ignores the directory part.
    if ((expectedDatabase != null)
        &&!testDatabase.equalsIgnoringDirectory(expectedDatabase)) {
      throw new ValidationException(
          String.format(
              "%s%s vs. %s",
              "mismatched databases within request: ", testDatabase, expectedDatabase));
    }

    return testDatabase;
  }

  /**
   * Creates and validates a DatabaseRef from the given appId and databaseId byte arrays.
   *
   * @param appIdBytesArray byte array for the app Id
   * @param databaseIdBytesArray byte array for the database Id
   * @return the DatabaseRef if appId and databaseId are valid.
   * @throws ValidationException if appId or databaseId are invalid.
   */
  public DatabaseRef createAndValidateDatabaseRef(
      @Nullable byte[] appIdBytesArray, @Nullable byte[] databaseIdBytesArray)
      throws ValidationException {
    // Null arrays become empty strings, so a null app id fails the empty check instead of throwing
    // NullPointerException.
    ByteString appId =
        appIdBytesArray == null ? ByteString.EMPTY : ByteString.copyFrom(appIdBytesArray);
    ByteString databaseId =
        databaseIdBytesArray == null ? ByteString.EMPTY : ByteString.copyFrom(databaseIdBytesArray);
    return createAndValidateDatabaseRef(appId, databaseId);
  }

  /**
   * Creates and validates a DatabaseRef from the given appId and databaseId byte strings.
   *
   * @param appIdBytes byte string for the app Id.
   * @param databaseIdBytes byte string for the database Id.
   * @return the DatabaseRef if appId and databaseId are valid.
   * @throws ValidationException if appId or databaseId are invalid.
   */
  public DatabaseRef createAndValidateDatabaseRef(ByteString appIdBytes, ByteString databaseIdBytes)
      throws ValidationException {
    DatabaseRef threadLocalEntry = databaseRefThreadLocal.get();

    // Only refs with an app partition are reused. Both ids must match byte for byte, so any change
    // forces full validation.
    if (threadLocalEntry != null
        && threadLocalEntry.hasAppPartition()
        && threadLocalEntry.appIdAsByteString().equals(appIdBytes)
        && threadLocalEntry.databaseIdAsByteString().equals(databaseIdBytes)) {
      return threadLocalEntry;
    }
    // UTF-8 is checked before decoding, so malformed bytes are rejected rather than silently
    // replaced by toStringUtf8.
    ValidationUtils.INSTANCE.validateStringUtf8(appIdBytes, "app id");
    ValidationUtils.INSTANCE.validateStringUtf8(databaseIdBytes, "database id");

    String appId = appIdBytes.toStringUtf8();
    String databaseId = databaseIdBytes.toStringUtf8();
    DatabaseRef databaseRef = createAndValidateDatabaseRef(appId, databaseId);
    // Only this overload populates the cache; the String overload never does.
    stash(databaseRef);
    return databaseRef;
  }

  /**
   * Creates and validates an appId and databaseId and constructs a DatabaseRef.
   *
   * @param appId String representation of the appId
   * @param databaseId String representation of the databaseId
   * @return the DatabaseRef if appId and databaseId are valid.
   * @throws ValidationException if appId or databaseId are invalid.
   */
  public DatabaseRef createAndValidateDatabaseRef(String appId, String databaseId)
      throws ValidationException {
    final String appIdErrorMsg = "The app id is the empty string.";
    ValidationException.validateAssertion(!appId.isEmpty(), appIdErrorMsg);
    // An empty database id is accepted without a pattern check; any other value must match the
    // database id pattern.
    if (!databaseId.isEmpty()) {
      ValidationException.validateAssertion(
          ProjectIds.DATABASE_ID_REGEX.matcher(databaseId).matches(),
          "\"%s\" is an invalid %s.",
          databaseId,
          "database id");
    }
    try {
      return DatabaseRef.createForApp(appId, databaseId);
    } catch (IllegalArgumentException e) {
      // Invalid app ids are reported as ValidationException, keeping the original cause.
      throw new ValidationException(String.format("\"%s\" is an invalid app id.", appId), e);
    }
  }

  /**
   * Whatever is stashed is later returned for matching ids without revalidation, so only
   * already-validated refs should be passed in.
   */
  public static void stash(DatabaseRef databaseRef) {
    databaseRefThreadLocal.set(databaseRef);
  }
}
