/*
 * Maps application IDs to project IDs and back for the v3 emulator. toProjectId first tries to
 * parse the ID with ProjectIds. If parsing rejects it, the ID is rewritten: any text through the
 * first '~' is dropped, disallowed characters become '-', the project part gets the "scrubbed-"
 * prefix, and each part is truncated before the result is parsed again. Every result is stored in
 * a map keyed by project ID, which toAppId reads, so a reverse lookup only finds an entry after
 * toProjectId has produced that project ID. Both public methods synchronize on the instance to
 * guard the map.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.common.flogger.GoogleLogger;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Converts application IDs to project IDs for the Datastore v3 emulator. Application IDs that are
 * not valid are scrubbed into valid project IDs, and every conversion is remembered so that the
 * original application ID can be returned when converting back.
 */
public class DatastoreEmulatorV3ProjectIdAppIdResolver implements ProjectIdAppIdResolver {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private static final Pattern INVALID_CHARACTER = Pattern.compile("[^a-z\\d\\-]");

  /**
   * Domain sections also keep '.', which project sections replace.
   */
  private static final Pattern INVALID_DOMAIN_CHARACTER = Pattern.compile("[^a-z\\d\\-\\.]");
  private static final String DOMAIN_SPLIT = ":";
  private static final String REPLACEMENT_CHARACTER = "-";
  private static final String SCRUBBED_PREFIX = "scrubbed-";

  // Access is guarded by the synchronized methods.
  private final HashMap<String, String> projectIdAppIdCache = new HashMap<>();

  @Override
  synchronized public String toAppId(String projectId) {
    // An unknown project ID is logged and returned unchanged rather than treated as an error.
    if (!projectIdAppIdCache.containsKey(projectId)) {
      logger
          .atWarning()
          .log(
              "Attempting to convert a stored project ID to an application ID failed. "
              + "The application ID of returned entities may have changed.");
      return projectId;
    }

    return projectIdAppIdCache.get(projectId);
  }

  @Override
  synchronized public String toProjectId(String appId) {
    String projectId = toScrubbedId(appId);
    // A later appId that scrubs to the same project ID overwrites the entry. For example, "My App"
    // and "My_App" both become "scrubbed--y--pp" if parsing rejects them, so toAppId returns
    // whichever was converted last.
    projectIdAppIdCache.put(projectId, appId);
    return projectId;
  }

  private String toScrubbedId(String appId) {
    // An empty ID skips parsing and scrubbing, and is returned and cached as is.
    if (appId.isEmpty()) {
      return appId;
    }

    String scrubbedId;
    try {
      scrubbedId = ProjectIds.parseAppId(appId).projectId();
      return scrubbedId;
    } catch (IllegalArgumentException ignored) {
      scrubbedId = scrubId(appId);
      logger.atWarning().log(
          "Provided application id '%s' is invalid for storage in Cloud Datastore Emulator. "
              + "Using '%s' instead.",
          appId, scrubbedId);
    }

    return scrubbedId;
  }

  /*
   * Scrub the application id into one that parses, replacing invalid characters and truncating.
   */
  private String scrubId(String appId) {
    String scrubbedId = appId;

    // Ignore partition.
    int partitionIndex = scrubbedId.indexOf('~');
    if (partitionIndex != -1) {
      scrubbedId = scrubbedId.substring(partitionIndex + 1);
    }

    if (scrubbedId.contains(DOMAIN_SPLIT)) {
      // With limit 2 the split happens only at the first ':', so later colons stay in the project
      // part and become '-'.
      String[] splits = scrubbedId.split(DOMAIN_SPLIT, 2);
      String domain = splits[0];

      // The domain and the prefixed project are each limited to 100 characters.
      String project = splits[1];

      // The project budget is 100 minus the 9-character prefix, so 91. For example,
      // "Example.com:My_App" becomes "-xample.com:scrubbed--y--pp".
      scrubbedId = String.format("%s%s%s",
          scrubIdSection(domain, INVALID_DOMAIN_CHARACTER, 100), DOMAIN_SPLIT,
          SCRUBBED_PREFIX
              + scrubIdSection(project, INVALID_CHARACTER, 100 - SCRUBBED_PREFIX.length()));
    } else {
      scrubbedId = SCRUBBED_PREFIX + scrubIdSection(
          scrubbedId, INVALID_CHARACTER, 100 - SCRUBBED_PREFIX.length());
    }

    // If the rewritten ID still fails to parse, the caller gets an IllegalStateException that
    // wraps the parse failure.
    try {
      ProjectIds.parseAppId(scrubbedId);
      return scrubbedId;
    } catch (IllegalArgumentException parseFailure) {
      throw new IllegalStateException(
          String.format(
              "Received invalid application id '%s',"
                  + "attempted to scrub to '%s' but scrubbed version was also invalid.",
              appId, scrubbedId),
          parseFailure);
    }
  }

  private String scrubIdSection(String appIdSection, Pattern invalidPattern, int maxLength) {
    // Each disallowed character becomes exactly one '-', so the length is unchanged until the
    // truncation below.
    appIdSection = invalidPattern.matcher(appIdSection).replaceAll(REPLACEMENT_CHARACTER);
    if (appIdSection.length() > maxLength) {
      appIdSection = appIdSection.substring(0, maxLength);
    }
    return appIdSection;
  }
}
