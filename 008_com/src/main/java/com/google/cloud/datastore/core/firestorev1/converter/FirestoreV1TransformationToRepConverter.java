/*
 * Turns a DocumentTransform's field transforms into an EntityTransformation, keeping their order.
 * Each field path is converted, optionally checked for repeats, and paired with a function chosen
 * by the transform type. Operands go through the entity converter together with the index group.
 * Maximum, minimum and the two array transforms compare values using the injected ValueOrder. The
 * caller supplies the request time, so every REQUEST_TIME in one call gets the same timestamp.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.DatabaseIndexGroup;
import com.google.cloud.datastore.core.rep.EntityTransformation;
import com.google.cloud.datastore.core.rep.EntityTransformation.PropertyTransformation;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.TransformationFunctions;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.ValueOrder;
import com.google.cloud.datastore.internal.InternalHeader;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.firestore.v1.DocumentTransform;
import com.google.protobuf.Timestamp;
import java.util.HashSet;
import java.util.Set;

/** Converts the field transforms of a Firestore v1 document transform to a rep transformation. */
public class FirestoreV1TransformationToRepConverter {

  private final ValueOrder valueOrder;
  private final FirestoreV1PropertyPathToRepConverter propertyPathToRepConverter;
  private final FirestoreV1EntityToRepConverter entityToRepConverter;
  /**
   * When false, the same path may appear in several field transforms, and each transform is kept
   * in order.
   */
  private final boolean rejectRepeatedFieldPaths;

  public FirestoreV1TransformationToRepConverter(
      ValueOrder valueOrder,
      FirestoreV1PropertyPathToRepConverter propertyPathToRepConverter,
      FirestoreV1EntityToRepConverter entityToRepConverter,
      boolean rejectRepeatedFieldPaths) {
    this.valueOrder = Preconditions.checkNotNull(valueOrder);
    this.propertyPathToRepConverter = Preconditions.checkNotNull(propertyPathToRepConverter);
    this.entityToRepConverter = Preconditions.checkNotNull(entityToRepConverter);
    this.rejectRepeatedFieldPaths = rejectRepeatedFieldPaths;
  }

  /**
   * Converts each field transform in order; {@code requestTime} is the value of a REQUEST_TIME
   * server value.
   */
  public EntityTransformation convertTransformation(
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroup,
      InternalHeader.ApiVersion apiVersion,
      DocumentTransform docTransform,
      Timestamp requestTime)
      throws InvalidConversionException {
    // An empty list of field transforms is rejected rather than producing an empty transformation.
    InvalidConversionException.checkConversion(
        docTransform.getFieldTransformsCount() > 0, "A transform must have field transforms.");
    ImmutableList.Builder<PropertyTransformation> transformations = ImmutableList.builder();
    Set<PropertyPath> seen = new HashSet<>();
    for (DocumentTransform.FieldTransform fieldTransform : docTransform.getFieldTransformsList()) {
      PropertyPath path =
          propertyPathToRepConverter.convertFieldPathToPropertyPath(
              apiVersion, fieldTransform.getFieldPath());
      // seen.add runs for every path, even when repeats are allowed, so the check fails only when
      // a path was already added and rejection is on. The message quotes the API field path, not
      // the converted one.
      InvalidConversionException.checkConversion(
          seen.add(path) || !rejectRepeatedFieldPaths,
          "Field path \"%s\" is transformed more than once.",
          fieldTransform.getFieldPath());
      transformations.add(
          PropertyTransformation.create(
              path,
              convertFunction(resolver, databaseIndexGroup, fieldTransform, requestTime)));
    }
    return EntityTransformation.create(transformations.build());
  }

  private com.google.common.base.Function<Value, EntityTransformation.PropertyTransformationResult>
      convertFunction(
          ProjectIdAppIdResolver resolver,
          DatabaseIndexGroup databaseIndexGroup,
          DocumentTransform.FieldTransform fieldTransform,
          Timestamp requestTime)
          throws InvalidConversionException {
    switch (fieldTransform.getTransformTypeCase()) {
      case SET_TO_SERVER_VALUE:
        // Only REQUEST_TIME is accepted, so an unspecified server value fails here.
        InvalidConversionException.checkConversion(
            fieldTransform.getSetToServerValue()
                == DocumentTransform.FieldTransform.ServerValue.REQUEST_TIME,
            "Unknown server value %s.", fieldTransform.getSetToServerValue());
        return TransformationFunctions.setToConstant(Value.createTimestamp(requestTime));
      case INCREMENT:
        return TransformationFunctions.increment(
            operand(resolver, databaseIndexGroup, fieldTransform.getIncrement()));
      case MAXIMUM:
        return TransformationFunctions.maximum(
            valueOrder, operand(resolver, databaseIndexGroup, fieldTransform.getMaximum()));
      case MINIMUM:
        return TransformationFunctions.minimum(
            valueOrder, operand(resolver, databaseIndexGroup, fieldTransform.getMinimum()));
      case APPEND_MISSING_ELEMENTS:
        // The ArrayValue payload is wrapped in an API Value, so array operands go through the same
        // value converter as scalar ones. The same applies to REMOVE_ALL_FROM_ARRAY below.
        return TransformationFunctions.appendMissingElements(
            valueOrder,
            operand(resolver, databaseIndexGroup,
                com.google.firestore.v1.Value.newBuilder()
                    .setArrayValue(fieldTransform.getAppendMissingElements()).build()));
      case REMOVE_ALL_FROM_ARRAY:
        return TransformationFunctions.removeAllFromArray(
            valueOrder,
            operand(resolver, databaseIndexGroup,
                com.google.firestore.v1.Value.newBuilder()
                    .setArrayValue(fieldTransform.getRemoveAllFromArray()).build()));
      // Reached when the oneof is TRANSFORMTYPE_NOT_SET.
      default:
        throw new InvalidConversionException("A field transform must set a transform.");
    }
  }

  private Value operand(
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroup,
      com.google.firestore.v1.Value apiValue)
      throws InvalidConversionException {
    return entityToRepConverter.convertValue(resolver, databaseIndexGroup, apiValue);
  }
}
