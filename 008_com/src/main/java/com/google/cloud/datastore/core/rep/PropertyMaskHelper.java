package com.google.cloud.datastore.core.rep;

import static com.google.common.base.Preconditions.checkArgument;

import com.google.cloud.datastore.core.rep.PropertyPathSegment.Member;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ListMultimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper functions to convert to and from property masks and lists of property paths.
 */
public class PropertyMaskHelper {

  /**
   * Converts a list of property paths to a property mask.
   *
   * <p>Raises an IllegalArgumentException if a path segment is not a member segment. A full
   * property path overrides any nested paths of the same property.
   *
   * @param propertyPaths The paths to generate the mask from
   *
   * @return The generated property mask.
   */
  public static PropertyMask convertPathsToMask(Collection<PropertyPath> propertyPaths) {
    boolean includeKeyPath = false;
    Map<PropertyName, PropertyMask> nestedMasks = new HashMap<>();
    ListMultimap<PropertyName, PropertyPath> nestedPaths = ArrayListMultimap.create();

    for (PropertyPath propertyPath : propertyPaths) {
      PropertyPathSegment segment = propertyPath.segment();
      // Any segment other than a member segment throws IllegalArgumentException.
      checkArgument(segment instanceof Member,
          "Property mask paths currently support only \".\".");
      PropertyName propertyName = ((Member) segment).name();
      PropertyPath propertyPathNext = propertyPath.next();
      boolean isEndOfPath = (propertyPathNext == null);

      // A key segment sets the key at this level and ignores the rest of that path. For example,
      // key followed by x selects just the key.
      if (propertyName.isKey()) {
        includeKeyPath = true;
      } else if (isEndOfPath) {
        // This is a full property, which overrides any partial nested properties. Set to FULL and
        // remove any nested properties previously added.
        nestedMasks.put(propertyName, PropertyMask.FULL);
        // Order does not matter: a.b then a, or a then a.b, both give a FULL.
        nestedPaths.removeAll(propertyName);
      } else {
        // Only add the nestedPath addition if the nested mask hasn't already been set to full.
        if (!nestedMasks.containsKey(propertyName)) {
          nestedPaths.put(propertyName, propertyPathNext);
        }
      }
    }

    for (Map.Entry<PropertyName, Collection<PropertyPath>> entry
        : nestedPaths.asMap().entrySet()) {
      PropertyName propertyName = entry.getKey();
      Collection<PropertyPath> subPropertyPaths = entry.getValue();
      // Recursion builds sub-masks only for names never set to FULL, because those names had their
      // paths removed.
      nestedMasks.put(propertyName, convertPathsToMask(subPropertyPaths));
    }

    return new PropertyMask(includeKeyPath, nestedMasks);
  }

  /**
   * Converts a property mask to a set of paths.
   *
   * @param mask The property mask convert to paths
   * @return a set of paths
   */
  public static ImmutableSet<PropertyPath> convertMaskToPaths(PropertyMask mask) {
    ImmutableSet.Builder<PropertyPath> paths = ImmutableSet.builder();
    // The root has no prefix, so FULL, like a mask selecting nothing, converts to an empty set.
    // Converting that set back gives an empty non-FULL mask.
    convertMaskToPaths(null, mask, paths);
    return paths.build();
  }

  private static void convertMaskToPaths(PropertyPath prefix, PropertyMask mask,
      ImmutableSet.Builder<PropertyPath> paths) {
    if (mask.equals(PropertyMask.FULL)) {
      if (prefix != null) {
        paths.add(prefix);
      }
    } else {
      if (mask.hasKey()) {
        // The key segment is appended under the current prefix, so nested keys keep their parent
        // path.
        paths.add(PropertyPath.create(prefix, PropertyPath.KEY.segment()));
      }
      for (PropertyName name : mask.propertyNames()) {
        convertMaskToPaths(
            PropertyPath.create(prefix, Member.create(name)), mask.nestedMask(name), paths);
      }
    }
  }
}
