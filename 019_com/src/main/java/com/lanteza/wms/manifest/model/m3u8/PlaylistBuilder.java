/*
 * Builds or extends an m3u8 media playlist from one segment at a time, each given as a map of
 * keyed values. addSegmentToPlaylist is the entry point. It derives a context key from the map,
 * then either creates a playlist with its header tags (when none is passed in) or refreshes a few
 * header tags of the existing one. Next it updates the segment already stored under the map's
 * sequence id, or adds a new one, and may finally attach a map tag to the first segment. The
 * context key lives in a field that createPlaylist and getContextStr read, so each call overwrites
 * state that is shared between these steps.
 */
package com.lanteza.wms.manifest.model.m3u8;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.LiveStreamPacketizerCupertinoUtils;
import com.lanteza.wms.manifest.builder.IManifestBuilder;
import com.lanteza.wms.manifest.model.ManifestModel;
import com.lanteza.wms.manifest.model.ManifestModelLogging;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelAllowCache;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelINF;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelIndependentSegments;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelMap;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelMediaSequence;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelPartialSegment;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelPartialSegmentINF;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelPlaylistType;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelPreFetch;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelProgramDateTime;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelServerControl;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelTargetDuration;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelUnknown;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelVersion;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PlaylistBuilder extends ManifestModelLogging implements IManifestBuilder {
   /**
    * Context key of the segment being processed; set at the start of every addSegmentToPlaylist
    * call and copied into a newly created playlist, so it only reflects the latest call.
    */
   private String contextStr;

   public MediaPlaylist addSegmentToPlaylist(MediaPlaylist playlist, Map<String, Object> segment) throws URISyntaxException {
      // Must run before createPlaylist, which copies this field into the new playlist;
      // buildSegmentKey throws if any of the values it reads is missing from the map.
      this.contextStr = this.buildSegmentKey(segment);
      // A null playlist means this is the first segment, so the header tags are built from this
      // segment's values; otherwise only target duration, partial-segment target and part
      // hold-back are refreshed.
      if (playlist == null) {
         playlist = this.createPlaylist((String)segment.get(AbstractMessage$2.startsWith("", 57 - 47)), segment);
      } else {
         this.updateTags(playlist, segment, this.contextStr);
      }

      // Segments are keyed by sequence id, so a repeated id updates the stored segment instead of
      // adding a second one; the value must be a Long or the cast throws.
      Long sequenceId = (Long)segment.get(AbstractMessage$2.startsWith("", 47 + 2));
      Segment currentSegment = (Segment)playlist.getSegments().get(sequenceId);
      if (currentSegment != null) {
         this.updateSegment(currentSegment, segment);
      } else {
         this.addNewSegment(playlist, segment, this.contextStr);
      }

      // When present, the map tag goes on the first entry of the playlist's segment map, not
      // necessarily on the segment just added or updated.
      String initMapUri = (String)segment.get(AbstractMessageLite$1.insert(667 / 110, ""));
      if (initMapUri != null) {
         this.addMapTag2(playlist, initMapUri);
      }

      return playlist;
   }

   private void addMapTag2(MediaPlaylist playlist, String initMapUri) {
      // firstEntry returns null on an empty map; this is reached only after a segment was added or
      // already existed, so one entry is present.
      Segment firstSegment = (Segment)playlist.getSegments().firstEntry().getValue();
      firstSegment.addMapTag(new TagModelMap(initMapUri, null, null));
   }

   /**
    * Turns each header name's parameter map into one parameter string, then wraps each pair in an
    * unknown-tag model and appends them in one call; their order follows HashMap iteration, not
    * the order in the input.
    */
   private void addUnknownTags(MediaPlaylist playlist, Map<String, Map<String, String>> unknownTags) {
      Map<String, String> convertedUnknownParameters = new HashMap();
      unknownTags.forEach((keyId, subParams) -> {
         convertedUnknownParameters.put(keyId, LiveStreamPacketizerCupertinoUtils.createUserManifestParameterString(subParams));
      });
      List<TagModel> tagModels = (List)convertedUnknownParameters.entrySet().stream().map((entry) -> {
         return new TagModelUnknown((String)entry.getKey(), (String)entry.getValue());
      }).collect(Collectors.toList());
      playlist.addAllTags(tagModels);
   }

   /**
    * Builds a new segment from the map and stores it under its sequence id; the duration entry is
    * required, because unboxing it to long throws when it is absent.
    */
   private void addNewSegment(MediaPlaylist playlist, Map<String, Object> segment, String contextKey) throws URISyntaxException {
      String uri = (String)segment.get(AbstractMessage$2.startsWith("", 113 + 46));
      Long sequenceId = (Long)segment.get(AbstractMessage$2.startsWith("", 106 + 46));
      long durationMs = (Long)segment.get(AbstractMessageLite$1.insert(804 / 148, ""));
      Boolean isPartialSegment = (Boolean)segment.get(AbstractMessageLite$1.insert(-45 - -60, ""));
      // A missing flag counts as false. When true, the segment gets an INF tag, an optional
      // program-date-time tag and its URI; otherwise it can only receive prefetch and
      // partial-segment tags.
      isPartialSegment = isPartialSegment == null ? false : isPartialSegment;
      Segment mediaSegment = new Segment(null, sequenceId, contextKey);
      if (isPartialSegment) {
         Boolean isComplete = (Boolean)segment.get(AbstractMessage$2.startsWith("", 61 - 32));
         String dateTime = (String)segment.get(AbstractMessage$2.startsWith("", 49 * 31));
         // A complete segment gets an exact seconds value, e.g. 2500 ms gives "2.5"; otherwise the
         // text comes from millisToSecondsDuration.
         String duration = isComplete != null && isComplete ? "" + (double)durationMs / 1000.0D : "" + LiveStreamPacketizerCupertinoUtils.millisToSecondsDuration(durationMs);
         String title = (String)segment.get(AbstractMessageLite$1.insert(-6 - 7, ""));
         mediaSegment.addINFTag(new TagModelINF(duration, title));
         if (dateTime != null) {
            mediaSegment.addProgramDateTimeTag(new TagModelProgramDateTime(dateTime));
         }

         mediaSegment.setUri(uri);
      } else {
         Boolean isPrefetched = (Boolean)segment.get(AbstractMessage$2.startsWith("", 40 - -62));
         Boolean isIndependent = (Boolean)segment.get(AbstractMessageLite$1.insert(17 + 5, ""));
         Long startByteRange = (Long)segment.get(AbstractMessage$2.startsWith("", 16 - 27));
         isPrefetched = isPrefetched == null ? false : isPrefetched;
         isIndependent = isIndependent == null ? false : isIndependent;
         // -1 marks that no byte-range start was supplied; missing boolean flags above likewise
         // default to false.
         startByteRange = startByteRange == null ? -1L : startByteRange;
         String partUri = (String)segment.get(AbstractMessageLite$1.insert(206 / 65, ""));
         if (isPrefetched) {
            mediaSegment.addPrefetchTag(new TagModelPreFetch(uri));
         }

         if (isIndependent) {
            // The flag is read again from the map and passed to the partial-segment tag,
            // defaulting to false when absent.
            isPartialSegment = (Boolean)segment.get(AbstractMessageLite$1.insert(-35 + 52, ""));
            isPartialSegment = isPartialSegment == null ? false : isPartialSegment;
            // Milliseconds become seconds as a double, e.g. 1500 ms gives 1.5.
            mediaSegment.addPartialSegmentTag(new TagModelPartialSegment((double)durationMs / 1000.0D, partUri, isPartialSegment, startByteRange));
         }
      }

      // The caller checked that no segment exists under this id, so this adds a new entry.
      playlist.addSegment(mediaSegment, sequenceId);
   }

   /**
    * Extends a segment already in the playlist with the values of a later report for the same
    * sequence id.
    */
   private void updateSegment(Segment segment, Map<String, Object> updatedSegment) {
      Long sequenceId = (Long)updatedSegment.get(AbstractMessageLite$1.insert(637 / 92, ""));
      Boolean isPartialSegment = (Boolean)updatedSegment.get(AbstractMessageLite$1.insert(3 * 45, ""));
      isPartialSegment = isPartialSegment == null ? false : isPartialSegment;
      String dateTime = (String)updatedSegment.get(AbstractMessage$2.startsWith("", 15 * 51));
      String uri = (String)updatedSegment.get(AbstractMessage$2.startsWith("", 55 * 51));
      // Unboxing requires the duration entry; a missing value throws NullPointerException.
      long durationMs = (Long)updatedSegment.get(AbstractMessage$2.startsWith("", 45 * 61));
      if (isPartialSegment) {
         Boolean isComplete = (Boolean)updatedSegment.get(AbstractMessageLite$1.insert(25 * 23, ""));
         // durationMs / 1000.0 is already a double, giving the same text as in addNewSegment, e.g.
         // 4000 ms gives "4.0".
         String duration = isComplete != null && isComplete ? "" + durationMs / 1000.0D : "" + LiveStreamPacketizerCupertinoUtils.millisToSecondsDuration(durationMs);
         String title = (String)updatedSegment.get(AbstractMessageLite$1.insert(-49 - -34, ""));
         segment.addINFTag(new TagModelINF(duration, title));
         // Once the full segment is known, any earlier prefetch tag is dropped, and the segment is
         // marked complete after its URI is set.
         segment.removePrefetchTag();
         if (dateTime != null) {
            segment.addProgramDateTimeTag(new TagModelProgramDateTime(dateTime));
         }

         segment.setUri(uri);
         segment.setComplete(true);
      } else {
         Boolean isPrefetched = (Boolean)updatedSegment.get(AbstractMessage$2.startsWith("", -26 - 12));
         Long startByteRange = (Long)updatedSegment.get(AbstractMessageLite$1.insert(82 - 60, ""));
         isPrefetched = isPrefetched == null ? false : isPrefetched;
         startByteRange = startByteRange == null ? -1L : startByteRange;
         String partUri = (String)updatedSegment.get(AbstractMessage$2.startsWith("", 127 + 40));
         // Only a prefetched entry appends another partial-segment tag to the existing segment;
         // the byte-range start defaults to -1 when absent.
         if (isPrefetched) {
            Boolean isIndependent = (Boolean)updatedSegment.get(AbstractMessageLite$1.insert(-55 + 95, ""));
            isIndependent = isIndependent == null ? false : isIndependent;
            segment.addPartialSegmentTag(new TagModelPartialSegment((double)durationMs / 1000.0D, partUri, isIndependent, startByteRange));
         }
      }

   }

   private void addTag(MediaPlaylist playlist, TagModel tag) {
      playlist.addTag(tag);
   }

   /**
    * Creates the playlist and appends header tags in a fixed order: version, optional server
    * control, allow-cache and playlist type, independent segments, then target duration, media
    * sequence, optional partial-segment info and unknown headers.
    */
   private MediaPlaylist createPlaylist(String fullPlaylistUri, Map<String, Object> segment) {
      MediaPlaylist playlist = new MediaPlaylist(fullPlaylistUri);
      // Context and debug log are set before any tag is added.
      playlist.setContextStr(this.contextStr);
      playlist.setDebugLog(this.getDebugLog());
      playlist.setPlaylistCount((Integer)segment.get(AbstractMessageLite$1.insert(1019 / 220, "")));
      TagModelVersion versionTag = new TagModelVersion((Integer)segment.get(AbstractMessageLite$1.insert(17 * 43, "")));
      this.addTag(playlist, versionTag);
      Float partTarget = (Float)segment.get(AbstractMessageLite$1.insert(791 / 223, ""));
      Float partHoldBack = (Float)segment.get(AbstractMessageLite$1.insert(-58 - -23, ""));
      Float holdBack = (Float)segment.get(AbstractMessageLite$1.insert(-30 - -54, ""));
      Boolean canSkipUntil = (Boolean)segment.get(AbstractMessage$2.startsWith("", 3 * 43));
      // A server-control tag is added when any one of its four values is present; the absent ones
      // are passed as null.
      if (partTarget != null || partHoldBack != null || holdBack != null || canSkipUntil != null) {
         TagModelServerControl scTag = new TagModelServerControl(canSkipUntil, partTarget, partHoldBack, holdBack);
         this.addTag(playlist, scTag);
      }

      Boolean allowCache = (Boolean)segment.get(AbstractMessageLite$1.insert(15 * 63, ""));
      if (allowCache != null) {
         TagModelAllowCache acTag = new TagModelAllowCache(allowCache);
         this.addTag(playlist, acTag);
      }

      String playlistType = (String)segment.get(AbstractMessageLite$1.insert(707 / 185, ""));
      if (playlistType != null) {
         TagModelPlaylistType ptTag = new TagModelPlaylistType(playlistType);
         this.addTag(playlist, ptTag);
      }

      Boolean independentSegments = (Boolean)segment.get(AbstractMessageLite$1.insert(-34 - 5, ""));
      // The tag is added only for an explicit true; null and false both skip it.
      if (independentSegments != null && independentSegments) {
         TagModelIndependentSegments isTag = new TagModelIndependentSegments();
         this.addTag(playlist, isTag);
      }

      TagModelTargetDuration tdTag = new TagModelTargetDuration((Integer)segment.get(AbstractMessageLite$1.insert(36 + 125, "")));
      this.addTag(playlist, tdTag);
      // The media-sequence entry must be present, since intValue on a null Long throws; narrowing
      // keeps the low 32 bits, so 2147483648 becomes -2147483648.
      TagModelMediaSequence msTag = new TagModelMediaSequence(((Long)segment.get(AbstractMessage$2.startsWith("", 25 + 6))).intValue());
      this.addTag(playlist, msTag);
      Boolean isPartSegsOn = (Boolean)segment.get(AbstractMessageLite$1.insert(1142 / 172, ""));
      isPartSegsOn = isPartSegsOn == null ? false : isPartSegsOn;
      if (isPartSegsOn) {
         // Starts with a partial-segment target of 0.0; updateTags overwrites it when a later
         // segment supplies a value.
         TagModelPartialSegmentINF psiTag = new TagModelPartialSegmentINF(0.0D);
         this.addTag(playlist, psiTag);
      }

      String unknownHeaders = (String)segment.get(AbstractMessage$2.startsWith("", 53 * 45));
      if (unknownHeaders != null) {
         Map<String, Map<String, String>> unknownTags = LiveStreamPacketizerCupertinoUtils.createUserManifestHeaderMapFromString(unknownHeaders);
         // One header name is removed from the parsed map before the remaining entries become
         // unknown tags.
         unknownTags.remove(AbstractMessageLite$1.insert(193 / 40, ""));
         this.addUnknownTags(playlist, unknownTags);
      }

      return playlist;
   }

   /**
    * Walks the existing header tags and refreshes three kinds from the new segment, leaving others
    * as created. isAssignableFrom is true when the tag's class is the named class or one of its
    * supertypes.
    */
   private void updateTags(MediaPlaylist playlist, Map<String, Object> segment, String contextKey) throws URISyntaxException {
      Iterator iterator = playlist.getTags().iterator();

      while(iterator.hasNext()) {
         TagModel tag = (TagModel)iterator.next();
         if (tag.getClass().isAssignableFrom(TagModelTargetDuration.class)) {
            // Target duration is overwritten on every call; a missing value throws when unboxed.
            int targetDuration = (Integer)segment.get(AbstractMessageLite$1.insert(45 - -38, ""));
            ((TagModelTargetDuration)tag).setTargetDuration(targetDuration);
         } else if (tag.getClass().isAssignableFrom(TagModelPartialSegmentINF.class)) {
            // The partial-segment target and the part hold-back change only when the segment
            // supplies a value.
            Double targetDuration = (Double)segment.get(AbstractMessage$2.startsWith("", 3 * 59));
            if (targetDuration != null) {
               ((TagModelPartialSegmentINF)tag).setPartialSegmentTargetDuration(targetDuration);
            }
         } else if (tag.getClass().isAssignableFrom(TagModelServerControl.class)) {
            Float partHoldBack = (Float)segment.get(AbstractMessageLite$1.insert(1542 / 232, ""));
            if (partHoldBack != null) {
               ((TagModelServerControl)tag).setPartHoldBack(partHoldBack);
            }
         }
      }

   }

   /**
    * Concatenates the string forms of five map values with no separator; any missing value throws
    * NullPointerException on toString.
    */
   private String buildSegmentKey(Map<String, Object> segment) {
      String tmpKey = segment.get(AbstractMessage$2.startsWith("", 1111 / 183)).toString() + "" + segment.get(AbstractMessage$2.startsWith("", 50 + 80)).toString() + "" + segment.get(AbstractMessage$2.startsWith("", 630 / 103)).toString() + "" + segment.get(AbstractMessageLite$1.insert(61 * 39, "")).toString() + "" + segment.get(AbstractMessage$2.startsWith("", 21 * 39)).toString();
      return tmpKey;
   }

   @Override
   protected String getContextStr() {
      return this.contextStr;
   }

   @Override
   public ManifestModel addSegment(MediaPlaylist targetPlaylist, Map segment) throws URISyntaxException {
      return this.addSegmentToPlaylist(targetPlaylist, segment);
   }
}
