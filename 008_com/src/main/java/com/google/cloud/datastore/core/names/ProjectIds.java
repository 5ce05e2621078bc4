package com.google.cloud.datastore.core.names;

import com.google.common.base.Preconditions;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.annotation.Nullable;

/**
 * Project ids, app ids and their parts. An app id is a project id, optionally prefixed by a
 * partition and "~" (e.g. {@code s~my-project}); a project id may carry a domain and ":".
 */
public final class ProjectIds {

  private ProjectIds() {}

  private static final String PARTITION = "[a-z\\d\\-]{1,100}";
  private static final String PROJECT = "(?:[a-z\\d\\-\\.]{1,100}:)?[a-z\\d\\-]{1,100}";

  /** A part of a partition id other than the project: a namespace or database id. */
  public static final Pattern PARTITION_ID_REGEX = Pattern.compile("[0-9A-Za-z._\\-]{1,100}");

  public static final Pattern DATABASE_ID_REGEX = Pattern.compile("[a-z][a-z\\d\\-]{0,62}");

  private static final Pattern PROJECT_ID_REGEX = Pattern.compile(PROJECT);

  private static final Pattern APP_ID_REGEX =
      Pattern.compile("(?:(" + PARTITION + ")~)?(" + PROJECT + ")");

  /** The parts of an app id. */
  public static final class ParsedAppId {
    private final String partitionId;
    private final String projectId;

    private ParsedAppId(String partitionId, String projectId) {
      this.partitionId = partitionId;
      this.projectId = projectId;
    }

    /** The partition, or "" when the app id has none. */
    public String partitionId() {
      return partitionId;
    }

    public String projectId() {
      return projectId;
    }

    /** The metadata replica that the app id names; app ids of this form name none. */
    @Nullable
    public Integer metadata() {
      return null;
    }
  }

  /** Parses an app id; throws IllegalArgumentException when it is not one. */
  public static ParsedAppId parseAppId(String appId) {
    Matcher m = APP_ID_REGEX.matcher(appId);
    Preconditions.checkArgument(m.matches(), "Invalid app id: %s", appId);
    return new ParsedAppId(m.group(1) == null ? "" : m.group(1), m.group(2));
  }

  public static boolean isValidProjectId(String projectId) {
    return PROJECT_ID_REGEX.matcher(projectId).matches();
  }

  /** The app id of a project in a partition ("" for none). */
  public static String projectIdToApp(String partitionId, String projectId) {
    return partitionId.isEmpty() ? projectId : partitionId + "~" + projectId;
  }

  /** The project id of an app id: the app id without its partition. */
  public static String appToProjectId(String appId) {
    int i = appId.indexOf('~');
    return i < 0 ? appId : appId.substring(i + 1);
  }

  /** The partition ("cluster") of an app id, or "" when it has none. */
  public static String cluster(String appId) {
    int i = appId.indexOf('~');
    return i < 0 ? "" : appId.substring(0, i);
  }
}
