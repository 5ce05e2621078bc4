/*
 * Writes exported entities to disk, with one output file per entity set plus a metadata file, and
 * reads them back filtered by entity sets. exportEntities names the files output-0, output-1 and
 * so on, in the key order of the multimap. fetchEntities locates an export with findExport, reads
 * every output file, and keeps the entities that matchesAny of the requested sets.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb.Error.ErrorCode;
import com.google.apphosting.client.adminjobsv3.EntitySetSpec;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Writes and reads the emulator's exports. An export is a directory {@code <root>/<name>} holding
 * {@code <name>.overall_export_metadata} (the entity sets, one a line) and one file of entities
 * (length-delimited EntityProto messages) per entity set.
 */
public final class ExportImportUtil {
  private static final String METADATA_SUFFIX = ".overall_export_metadata";
  private static final String OUTPUT_PREFIX = "output-";

  private ExportImportUtil() {}

  public static void exportEntities(
      File root, String name, ImmutableMultimap<EntitySetSpec, EntityProto> entities)
      throws IOException {
    File dir = new File(root, name);
    // mkdirs returns false when the directory already exists, so that case passes on isDirectory.
    // Exporting twice under one name overwrites files of the same name.
    if (!dir.mkdirs() && !dir.isDirectory()) {
      throw new IOException("Cannot create " + dir);
    }
    StringBuilder metadata = new StringBuilder();
    int index = 0;
    for (EntitySetSpec spec : entities.keySet()) {
      String file = OUTPUT_PREFIX + index++;
      // Each metadata line is the output file name, a tab, and the set's text form.
      metadata.append(file).append('\t').append(spec).append('\n');
      try (OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(dir, file)))) {
        for (EntityProto entity : entities.get(spec)) {
          entity.writeDelimitedTo(out);
        }
      }
    }
    // The metadata file is written last, after every output file. Because findExport recognizes an
    // export by this file, a directory counts as an export only once its output files are done.
    Files.write(
        new File(dir, name + METADATA_SUFFIX).toPath(), metadata.toString().getBytes(StandardCharsets.UTF_8));
  }

  /**
   * The entities of the export at {@code input} (its metadata file, its directory, or the root
   * that holds it; of several exports under a root, the latest) that belong to any of the sets.
   */
  public static ImmutableList<EntityProto> fetchEntities(File input, ImmutableList<EntitySetSpec> specs)
      throws DatastoreException {
    File dir = findExport(input);
    if (dir == null) {
      throw new DatastoreException("No export found at " + input, ErrorCode.BAD_REQUEST, null);
    }
    // Output files are read in name order. The LinkedHashSet keeps an entity seen twice only once,
    // at its first position.
    File[] files = dir.listFiles((d, n) -> n.startsWith(OUTPUT_PREFIX));
    Arrays.sort(files);
    Set<EntityProto> entities = new LinkedHashSet<>();
    for (File file : files) {
      try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
        EntityProto entity;
        // parseDelimitedFrom returns null at the clean end of a stream, which ends the loop.
        while ((entity = EntityProto.parseDelimitedFrom(in)) != null) {
          if (matchesAny(entity, specs)) {
            entities.add(entity);
          }
        }
      } catch (IOException e) {
        throw new DatastoreException(
            "Failed to read the export file " + file, ErrorCode.INTERNAL_ERROR, e);
      }
    }
    return ImmutableList.copyOf(entities);
  }

  private static File findExport(File input) {
    if (input.isFile() && input.getName().endsWith(METADATA_SUFFIX)) {
      return input.getParentFile();
    }
    if (!input.isDirectory()) {
      return null;
    }
    if (new File(input, input.getName() + METADATA_SUFFIX).isFile()) {
      return input;
    }
    // Under a root, each child holding its own metadata file is an export. The greatest name wins,
    // so of exports a and b, b is picked.
    List<String> exports = new ArrayList<>();
    for (File child : input.listFiles()) {
      if (new File(child, child.getName() + METADATA_SUFFIX).isFile()) {
        exports.add(child.getName());
      }
    }
    if (exports.isEmpty()) {
      return null;
    }
    exports.sort(null);
    return new File(input, exports.get(exports.size() - 1));
  }

  private static boolean matchesAny(EntityProto entity, Collection<EntitySetSpec> specs) {
    String namespace = entity.getKey().getNameSpace();
    int size = entity.getKey().getPath().getElementCount();
    // The kind is that of the key's last path element; an empty path gives the empty kind.
    String kind = size == 0 ? "" : entity.getKey().getPath().getElement(size - 1).getType();
    // An empty list of specs matches nothing, so the fetch returns no entities.
    for (EntitySetSpec spec : specs) {
      if ((spec.getKindType() == EntitySetSpec.KindType.ALL_KINDS || spec.getKind().equals(kind))
          && (spec.getNamespaceType() == EntitySetSpec.NamespaceType.ALL_NAMESPACES
              || spec.getNamespace().equals(namespace))) {
        return true;
      }
    }
    return false;
  }
}
