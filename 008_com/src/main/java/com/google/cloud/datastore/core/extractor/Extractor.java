package com.google.cloud.datastore.core.extractor;

import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.MessageLite;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Base for extractors that dispatch on the runtime request class: a subclass declares public
 * instance methods named "extract" that take one MessageLite subtype and return exactly T.
 */
public abstract class Extractor<T> {
  private final Class<T> returnType;
  private final ImmutableMap<Class<? extends MessageLite>, MethodHandle> extractors;

  protected Extractor() {
    // Type inference needs a direct, concrete subclass such as "class X extends Extractor<Foo>"; a
    // raw subclass or a deeper subclass fails the cast or yields the wrong type.
    Type superclass = getClass().getGenericSuperclass();
    @SuppressWarnings("unchecked")
    Class<T> inferredType = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
    returnType = inferredType;

    ImmutableMap.Builder<Class<? extends MessageLite>, MethodHandle> mapBuilder =
        ImmutableMap.builder();

    MethodHandles.Lookup lookup = MethodHandles.lookup();
    MethodType adaptedType =
        MethodType.methodType(Object.class, Extractor.class, MessageLite.class);

    // getMethods sees only public methods, so non-public extract overloads are never registered.
    for (Method method : getClass().getMethods()) {
      // The return type must equal T exactly; a method returning a subtype of T is skipped.
      if (!method.getReturnType().equals(returnType)
          || !method.getName().equals("extract")
          || method.getParameterTypes().length != 1
          || !MessageLite.class.isAssignableFrom(method.getParameterTypes()[0])) {
        continue;
      }

      // Static extract methods are rejected because the handle is invoked with the extractor as
      // its first argument.
      Preconditions.checkArgument(!Modifier.isStatic(method.getModifiers()));

      try {
        // Adapting every handle to (Extractor, MessageLite)Object lets invokeExact below use one
        // fixed call signature.
        MethodHandle handle = lookup.unreflect(method).asType(adaptedType);
        // Two methods with the same parameter type make build() throw on the duplicate key.
        mapBuilder.put(method.getParameterTypes()[0].asSubclass(MessageLite.class), handle);
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
    extractors = mapBuilder.build();
  }

  /**
   * @param request the request to extract from
   * @return an extracted object or {@code null} if no extractor is registered for the request type
   *         or no value exists
   * @throws DatastoreException if the request is invalid
   */
  @Nullable
  public T extract(MessageLite request) throws DatastoreException {
    // Lookup is by exact class, so a request whose class is a subclass of a registered type finds
    // no extractor.
    MethodHandle method = extractors.get(request.getClass());
    if (method == null) {
      return null;
    }
    try {
      // The casts must match adaptedType exactly or invokeExact throws WrongMethodTypeException.
      return returnType.cast((Object) method.invokeExact((Extractor<T>) this, request));
    } catch (Throwable e) {
      // DatastoreException and unchecked throwables pass through unchanged; any other checked
      // throwable becomes an internal error.
      Throwables.propagateIfPossible(e, DatastoreException.class);
      throw DatastoreExceptionHelper.internalError("Extractor invoke error", e);
    }
  }

  /**
   * Equivalent to {@link #extract(MessageLite)} but with the checked exception changed to a
   * {@link RuntimeException}.
   *
   * @param request the request to extract from
   * @return an extracted object
   */
  @Nullable
  public T extractValidated(MessageLite request) {
    try {
      return extract(request);
    } catch (DatastoreException e) {
      throw new RuntimeException(e);
    }
  }
}
