package com.google.cloud.datastore.core.names;

import com.google.cloud.datastore.core.exception.InvalidConversionException;

/** Converts between the project ids of an API and the app ids of the storage layer. */
public interface ProjectIdAppIdResolver {

  /** Project id and app id are the same. */
  ProjectIdAppIdResolver IDENTITY =
      new ProjectIdAppIdResolver() {
        @Override
        public String toAppId(String projectId) {
          return projectId;
        }

        @Override
        public String toProjectId(String appId) {
          return appId;
        }
      };

  String toAppId(String projectId) throws InvalidConversionException;

  String toProjectId(String appId);

  /** A resolver whose project ids are the app ids without their partition. */
  abstract class ProjectIdResolver implements ProjectIdAppIdResolver {
    @Override
    public String toProjectId(String appId) {
      return ProjectIds.appToProjectId(appId);
    }
  }
}
