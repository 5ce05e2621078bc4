/*
 * Immutable trie node holding an optional set of SingleFieldIndex modes and a required map from
 * PropertyPathSegment to child nodes, so nodes nest into a tree keyed by path segments. Both
 * accessors are protected. Equality, hashing and the string form take in the whole subtree through
 * the children map.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

final class AutoValue_KindIndexGroupSubset_TrieNode extends KindIndexGroupSubset.TrieNode {

  private final ImmutableSet<SingleFieldIndex.Mode> modes;

  private final ImmutableMap<PropertyPathSegment, KindIndexGroupSubset.TrieNode> children;

  /**
   * modes may be null, and equals keeps that distinct from an empty set. children is always
   * required, so a node with no children must still be given a map.
   */
  AutoValue_KindIndexGroupSubset_TrieNode(
      @Nullable ImmutableSet<SingleFieldIndex.Mode> modes,
      ImmutableMap<PropertyPathSegment, KindIndexGroupSubset.TrieNode> children) {
    this.modes = modes;
    if (children == null) {
      throw new NullPointerException("Null children");
    }
    this.children = children;
  }

  @Nullable
  @Override
  protected ImmutableSet<SingleFieldIndex.Mode> modes() {
    return modes;
  }

  @Override
  protected ImmutableMap<PropertyPathSegment, KindIndexGroupSubset.TrieNode> children() {
    return children;
  }

  @Override
  public String toString() {
    String modesString = String.valueOf(modes);
    String childrenString = String.valueOf(children);
    // 27 is the fixed text length; childrenString already includes every descendant's string, so
    // the output grows with the subtree.
    int length = 27 + String.valueOf(modesString).length() + String.valueOf(childrenString).length();
    return new StringBuilder(length)
        .append("TrieNode{modes=")
        .append(modesString)
        .append(", children=")
        .append(childrenString)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KindIndexGroupSubset.TrieNode) {
      KindIndexGroupSubset.TrieNode that = (KindIndexGroupSubset.TrieNode) o;
      // Comparing the children maps calls equals on each child node in turn, so the cost of
      // equality grows with the size of the subtree.
      return (this.modes == null ? that.modes() == null : this.modes.equals(that.modes()))
          && this.children.equals(that.children());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (modes == null) ? 0 : this.modes.hashCode();
    h$ *= 1000003;
    // Uses the same multiply-and-XOR scheme as the other value types; children.hashCode hashes
    // every descendant node recursively.
    h$ ^= this.children.hashCode();
    return h$;
  }

}
