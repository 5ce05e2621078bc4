/*
 * Read-only accessors for a string matcher message carrying one pattern, as exact, prefix, suffix
 * or regex text, each also readable as bytes.
 */
package io.renvirix.envoy.type.matcher;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StringMatcherOrBuilder extends MessageOrBuilder {
    String getExact();

    ByteString getExactBytes();

    String getPrefix();

    ByteString getPrefixBytes();

    String getSuffix();

    ByteString getSuffixBytes();

    String getRegex();

    ByteString getRegexBytes();

    /**
     * Reports which pattern kind is set, so callers know which getter holds the value.
     */
    StringMatcher.MatchPatternCase getMatchPatternCase();
}
