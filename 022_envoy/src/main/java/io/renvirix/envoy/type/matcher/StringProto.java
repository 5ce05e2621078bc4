package io.renvirix.envoy.type.matcher;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.lyft.pgv.validate.Validate;

public final class StringProto {
	static final Descriptor internal_static_envoy_type_matcher_StringMatcher_descriptor;
	static final FieldAccessorTable internal_static_envoy_type_matcher_StringMatcher_fieldAccessorTable;
	static final Descriptor internal_static_envoy_type_matcher_ListStringMatcher_descriptor;
	static final FieldAccessorTable internal_static_envoy_type_matcher_ListStringMatcher_fieldAccessorTable;
	private static FileDescriptor descriptor;

	private StringProto() {}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite)registry);
	}

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		String[] descriptorData = new String[]{"\n\u001fenvoy/type/matcher/string.proto\u0012\u0012envoy.type.matcher\u001a\u0017validate/validate.proto\"\u008f\u0001\n\rStringMatcher\u0012\u000f\n\u0005exact\u0018\u0001 \u0001(\tH\u0000\u0012\u001b\n\u0006prefix\u0018\u0002 \u0001(\tB\t\u00ba\u00e9\u00c0\u0003\u0004r\u0002 \u0001H\u0000\u0012\u001b\n\u0006suffix\u0018\u0003 \u0001(\tB\t\u00ba\u00e9\u00c0\u0003\u0004r\u0002 \u0001H\u0000\u0012\u001b\n\u0005regex\u0018\u0004 \u0001(\tB\n\u00ba\u00e9\u00c0\u0003\u0005r\u0003(\u0080\bH\u0000B\u0016\n\rmatch_pattern\u0012\u0005\u00b8\u00e9\u00c0\u0003\u0001\"T\n\u0011ListStringMatcher\u0012?\n\bpatterns\u0018\u0001 \u0003(\u000b2!.envoy.type.matcher.StringMatcherB\n\u00ba\u00e9\u00c0\u0003\u0005\u0092\u0001\u0002\b\u0001B:\n io.envoyproxy.envoy.type.matcherB\u000bStringProtoP\u0001Z\u0007matcherb\u0006proto3"};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				StringProto.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{Validate.getDescriptor()}, assigner);
		internal_static_envoy_type_matcher_StringMatcher_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(0);
		internal_static_envoy_type_matcher_StringMatcher_fieldAccessorTable = new FieldAccessorTable(internal_static_envoy_type_matcher_StringMatcher_descriptor, new String[]{"Exact", "Prefix", "Suffix", "Regex", "MatchPattern"});
		internal_static_envoy_type_matcher_ListStringMatcher_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(1);
		internal_static_envoy_type_matcher_ListStringMatcher_fieldAccessorTable = new FieldAccessorTable(internal_static_envoy_type_matcher_ListStringMatcher_descriptor, new String[]{"Patterns"});
		ExtensionRegistry registry = ExtensionRegistry.newInstance();
		registry.add(Validate.required);
		registry.add(Validate.rules);
		Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
		Validate.getDescriptor();
	}
}
