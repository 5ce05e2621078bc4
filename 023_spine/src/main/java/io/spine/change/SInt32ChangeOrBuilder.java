package io.spine.change;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared by the message and its builder, so code that only reads the fields can accept either one.
 */
public interface SInt32ChangeOrBuilder extends
    // @@protoc_insertion_point(interface_extends:spine.change.SInt32Change)
    MessageOrBuilder {

  /**
   * <pre>
   * The value of the field before modification.
   * </pre>
   *
   * <code>sint32 previous_value = 1;</code>
   * @return The previousValue.
   */
  int getPreviousValue();

  /**
   * <pre>
   * The value of the field after modification.
   * </pre>
   *
   * <code>sint32 new_value = 2;</code>
   * @return The newValue.
   */
  int getNewValue();
}
