package io.gapi.emulators.grpc;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;

/** JSON settings of the HTTP adapters. */
public final class JsonFormat {
  private JsonFormat() {}

  /**
   * The message types that {@code Any} fields may hold in JSON bodies (Empty is always known).
   */
  public static final class TypeRegistry {
    private final com.google.protobuf.util.JsonFormat.TypeRegistry registry;

    private TypeRegistry(com.google.protobuf.util.JsonFormat.TypeRegistry registry) {
      this.registry = registry;
    }

    com.google.protobuf.util.JsonFormat.TypeRegistry registry() {
      return registry;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    /** Builds a {@link TypeRegistry}. */
    public static final class Builder {
      private final com.google.protobuf.util.JsonFormat.TypeRegistry.Builder builder =
          com.google.protobuf.util.JsonFormat.TypeRegistry.newBuilder().add(Empty.getDescriptor());

      public Builder add(Descriptors.Descriptor descriptor) {
        builder.add(descriptor);
        return this;
      }

      public TypeRegistry build() {
        return new TypeRegistry(builder.build());
      }
    }
  }
}
