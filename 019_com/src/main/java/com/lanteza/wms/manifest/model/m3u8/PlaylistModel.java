/*
 * Holds a playlist as an ordered list of tags plus child playlists, media segments and properties,
 * and writes it by emitting each tag in list order. The playlist kind has three states: it stays
 * unset until setMasterPlaylist or setMediaPlaylist is called, and write emits nothing while it is
 * unset. Tags added through addTag or addAllTags receive this model's context string and debug
 * log, so both should be set first. Equality checks context, URI and tags in detail, but child
 * playlists, segments and properties only by count.
 */
package com.lanteza.wms.manifest.model.m3u8;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.manifest.model.ManifestModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelM3U;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelVersion;
import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PlaylistModel extends ManifestModel {
   private String contextStr = AbstractMessage$2.startsWith("", 978 / 225);
   private URI uri = null;
   public List<TagModel> tags = new LinkedList();
   public List<PlaylistModel> playlists = new LinkedList();
   public List<MediaSegmentModel> mediaSegments = new LinkedList();
   public WMSProperties properties = new WMSProperties();
   /**
    * Null means neither kind has been chosen; isMasterPlaylist and isMediaPlaylist then both
    * return false.
    */
   private Boolean masterPlaylist;

   /**
    * The default URI is built from a fixed string; a URISyntaxException is ignored and leaves uri
    * null.
    */
   public PlaylistModel() {
      try {
         this.uri = new URI(AbstractMessage$2.startsWith("", 51 - -27));
      } catch (URISyntaxException e) {
      }

   }

   public void setMasterPlaylist() {
      this.masterPlaylist = new Boolean(true);
   }

   public void setMediaPlaylist() {
      this.masterPlaylist = new Boolean(false);
   }

   public boolean isMasterPlaylist() {
      return this.masterPlaylist != null && this.masterPlaylist == true;
   }

   public boolean isMediaPlaylist() {
      return this.masterPlaylist != null && this.masterPlaylist == false;
   }

   public URI getUri() {
      return this.uri;
   }

   public void setUri(URI uri) {
      this.uri = uri;
      // Logging calls toString, so a null argument throws after the field has already been
      // assigned.
      this.logDebug(AbstractMessageLite$1.insert(-33 - 25, ""), uri.toString());
   }

   /**
    * Returns the version of the first version tag in list order, or 1 when there is none.
    */
   public int getVersion() {
      Iterator iterator = this.tags.iterator();

      TagModel tag;
      do {
         if (!iterator.hasNext()) {
            return 1;
         }

         tag = (TagModel)iterator.next();
      } while(!(tag instanceof TagModelVersion));

      return ((TagModelVersion)tag).getVersion();
   }

   /**
    * True as soon as any tag is an M3U tag; false for an empty list.
    */
   public boolean isExtended() {
      Iterator iterator = this.tags.iterator();

      TagModel tag;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         tag = (TagModel)iterator.next();
      } while(!(tag instanceof TagModelM3U));

      return true;
   }

   @Override
   public String getContextStr() {
      return this.contextStr;
   }

   public void setContextStr(String contextStr) {
      this.contextStr = contextStr;
   }

   public boolean addTag(TagModel tag) {
      this.logDebug(AbstractMessage$2.startsWith("", 74 + 1), "Adding at idx: " + this.tags.size() + " " + tag.getTag());
      // Context and log are copied when the tag is added, so later changes to this model's context
      // do not reach tags added earlier.
      tag.setContextStr(this.getContextStr());
      tag.setDebugLog(this.getDebugLog());
      return this.tags.add(tag);
   }

   /**
    * Unlike addTag, nothing is logged; each tag is stamped first, then all are appended in the
    * collection's iteration order.
    */
   public boolean addAllTags(Collection<? extends TagModel> tags) {
      Iterator iterator = tags.iterator();

      while(iterator.hasNext()) {
         TagModel tag = (TagModel)iterator.next();
         tag.setContextStr(this.getContextStr());
         tag.setDebugLog(this.getDebugLog());
      }

      return this.tags.addAll(tags);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (!super.equals(obj)) {
         return false;
      } else if (!(obj instanceof PlaylistModel)) {
         return false;
      } else {
         PlaylistModel rhs = (PlaylistModel)obj;
         boolean isEqual = true;
         // A mismatch where this side is null returns false at once; other mismatches are logged
         // and checking continues, so every difference is reported.
         if (this.contextStr == null) {
            if (rhs.contextStr != null) {
               this.logDebug(AbstractMessageLite$1.insert(60 - -4, ""), "Context is different.  Got '" + rhs.contextStr + "' expected null");
               return false;
            }
         } else if (!this.contextStr.equals(rhs.contextStr)) {
            this.logDebug(AbstractMessage$2.startsWith("", 27 * 33), "Context is different.  Got '" + rhs.contextStr + "' expected '" + this.contextStr + "'");
            isEqual = false;
         }

         if (this.uri == null) {
            if (rhs.uri != null) {
               this.logDebug(AbstractMessageLite$1.insert(25 * 19, ""), "URI is different.  Got '" + rhs.uri + "' expected null");
               return false;
            }
         } else if (!this.uri.equals(rhs.uri)) {
            this.logDebug(AbstractMessageLite$1.insert(113 - 86, ""), "URI is different.  Got '" + rhs.uri + "' expected '" + this.uri + "'");
            isEqual = false;
         }

         if (this.tags.size() != rhs.tags.size()) {
            this.logDebug(AbstractMessageLite$1.insert(54 + 67, ""), "Tag count is different.  Got " + rhs.tags.size() + " expected " + this.tags.size());
            isEqual = false;
         } else {
            // Tags are compared pairwise by index, e.g. the same tags in a different order are
            // unequal.
            for(int i = 0; i < this.tags.size(); ++i) {
               TagModel expectedTag = (TagModel)this.tags.get(i);
               TagModel testTag = (TagModel)rhs.tags.get(i);
               if (!expectedTag.equals(testTag)) {
                  this.logDebug(AbstractMessage$2.startsWith("", 37 * 49), "Tag is different at index " + i + ".  Got '" + testTag + "' expected '" + expectedTag + "'");
                  isEqual = false;
               }
            }
         }

         boolean plEqual = this.playlists.size() == rhs.playlists.size();
         boolean segEqual = this.mediaSegments.size() == rhs.mediaSegments.size();
         boolean propEqual = this.properties.size() == rhs.properties.size();
         // Non-short-circuit & combines all four results; the playlist kind does not take part in
         // the comparison.
         return isEqual & plEqual & segEqual & propEqual;
      }
   }

   @Override
   public int hashCode() {
      // Each present field multiplies the running hash, e.g. with only a URI whose hash is h the
      // result is 47 * 41 * h = 1927 * h; a field hash of 0 makes the result 0.
      int hash = 47;
      if (this.masterPlaylist != null) {
         hash = hash * 41 * this.masterPlaylist.hashCode();
      }

      if (this.contextStr != null) {
         hash = hash * 41 * this.contextStr.hashCode();
      }

      if (this.uri != null) {
         hash = hash * 41 * this.uri.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      // The prefix depends on the playlist kind; an unset kind gets the same prefix as a media
      // playlist.
      String value = this.isMasterPlaylist() ? AbstractMessage$2.startsWith("", 7 * 45) : AbstractMessage$2.startsWith("", 41 * 35);
      return value + this.uri;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // The copy gets new lists whose tags, child playlists and segments are each cloned, and a
      // cloned properties object; other fields come from super.clone.
      PlaylistModel newObj = (PlaylistModel)super.clone();
      newObj.tags = new LinkedList();
      Iterator iterator = this.tags.iterator();

      while(iterator.hasNext()) {
         TagModel tagModel = (TagModel)iterator.next();
         newObj.tags.add((TagModel)tagModel.clone());
      }

      newObj.playlists = new LinkedList();
      iterator = this.playlists.iterator();

      while(iterator.hasNext()) {
         PlaylistModel playlistModel = (PlaylistModel)iterator.next();
         newObj.playlists.add((PlaylistModel)playlistModel.clone());
      }

      newObj.mediaSegments = new LinkedList();
      iterator = this.mediaSegments.iterator();

      while(iterator.hasNext()) {
         MediaSegmentModel segmentModel = (MediaSegmentModel)iterator.next();
         newObj.mediaSegments.add((MediaSegmentModel)segmentModel.clone());
      }

      newObj.properties = (WMSProperties)this.properties.clone();
      return newObj;
   }

   public WMSProperties getProperties() {
      return this.properties;
   }

   @Override
   public void write(TagWriter writer) throws IOException {
      // Writes only the tag list, in order; child playlists and segments are not emitted here. An
      // unset kind logs an error and writes nothing.
      if (!this.isMasterPlaylist() && !this.isMediaPlaylist()) {
         this.logError(AbstractMessage$2.startsWith("", 19 * 15), AbstractMessage$2.startsWith("", -65 - 42));
      } else {
         Iterator iterator = this.tags.iterator();

         while(iterator.hasNext()) {
            TagModel tag = (TagModel)iterator.next();
            tag.write(writer);
         }

      }
   }
}
