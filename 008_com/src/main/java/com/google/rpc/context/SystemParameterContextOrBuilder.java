package com.google.rpc.context;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by SystemParameterContext and its builder; every field is a proto3 string
 * that reads as "" when unset, never null, and field number 5 is skipped.
 */
public interface SystemParameterContextOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.rpc.context.SystemParameterContext)
    MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The value of the `api_key` HTTP header.
   * </pre>
   *
   * <code>string api_key = 1;</code>
   *
   * @return The apiKey.
   */
  String getApiKey();

  /**
   *
   *
   * <pre>
   * The value of the `api_key` HTTP header.
   * </pre>
   *
   * <code>string api_key = 1;</code>
   *
   * @return The bytes for apiKey.
   */
  ByteString getApiKeyBytes();

  /**
   *
   *
   * <pre>
   * Selects representation of a response.
   * </pre>
   *
   * <code>string alt = 2;</code>
   *
   * @return The alt.
   */
  String getAlt();

  /**
   *
   *
   * <pre>
   * Selects representation of a response.
   * </pre>
   *
   * <code>string alt = 2;</code>
   *
   * @return The bytes for alt.
   */
  ByteString getAltBytes();

  /**
   *
   *
   * <pre>
   * The name of the JavaScript function invoked by a JSONP response.
   * </pre>
   *
   * <code>string callback = 3;</code>
   *
   * @return The callback.
   */
  String getCallback();

  /**
   *
   *
   * <pre>
   * The name of the JavaScript function invoked by a JSONP response.
   * </pre>
   *
   * <code>string callback = 3;</code>
   *
   * @return The bytes for callback.
   */
  ByteString getCallbackBytes();

  /**
   *
   *
   * <pre>
   * Specifies an end user on whose behalf the client is making the request.
   * </pre>
   *
   * <code>string quota_user = 4;</code>
   *
   * @return The quotaUser.
   */
  String getQuotaUser();

  /**
   *
   *
   * <pre>
   * Specifies an end user on whose behalf the client is making the request.
   * </pre>
   *
   * <code>string quota_user = 4;</code>
   *
   * @return The bytes for quotaUser.
   */
  ByteString getQuotaUserBytes();

  /**
   *
   *
   * <pre>
   * Masks the response of a request.
   * </pre>
   *
   * <code>string field_mask = 6;</code>
   *
   * @return The fieldMask.
   */
  String getFieldMask();

  /**
   *
   *
   * <pre>
   * Masks the response of a request.
   * </pre>
   *
   * <code>string field_mask = 6;</code>
   *
   * @return The bytes for fieldMask.
   */
  ByteString getFieldMaskBytes();

  /**
   *
   *
   * <pre>
   * The resource visibility labels being requested.
   * </pre>
   *
   * <code>string visibilities = 7;</code>
   *
   * @return The visibilities.
   */
  String getVisibilities();

  /**
   *
   *
   * <pre>
   * The resource visibility labels being requested.
   * </pre>
   *
   * <code>string visibilities = 7;</code>
   *
   * @return The bytes for visibilities.
   */
  ByteString getVisibilitiesBytes();

  /**
   *
   *
   * <pre>
   * The reason given for the request.
   * </pre>
   *
   * <code>string request_reason = 8;</code>
   *
   * @return The requestReason.
   */
  String getRequestReason();

  /**
   *
   *
   * <pre>
   * The reason given for the request.
   * </pre>
   *
   * <code>string request_reason = 8;</code>
   *
   * @return The bytes for requestReason.
   */
  ByteString getRequestReasonBytes();

  /**
   *
   *
   * <pre>
   * Identifies the API client making the request.
   * </pre>
   *
   * <code>string api_client = 9;</code>
   *
   * @return The apiClient.
   */
  String getApiClient();

  /**
   *
   *
   * <pre>
   * Identifies the API client making the request.
   * </pre>
   *
   * <code>string api_client = 9;</code>
   *
   * @return The bytes for apiClient.
   */
  ByteString getApiClientBytes();

  /**
   *
   *
   * <pre>
   * The user project of the request.
   * </pre>
   *
   * <code>string user_project = 10;</code>
   *
   * @return The userProject.
   */
  String getUserProject();

  /**
   *
   *
   * <pre>
   * The user project of the request.
   * </pre>
   *
   * <code>string user_project = 10;</code>
   *
   * @return The bytes for userProject.
   */
  ByteString getUserProjectBytes();
}
