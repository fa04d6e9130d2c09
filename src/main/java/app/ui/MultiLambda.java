/*
 * Implements many single-argument callbacks over one captured list, selected by $id. Cases 0, 1,
 * 2, 4 and 5 place the captured placeables inside a layout block. Case 3 matches a channel to a
 * custom EPG catalog entry, and case 10 forwards its argument to every captured callback. Cases 11
 * to 13 test a timed program against recordings or reminders. The rest take an int index into the
 * list and return a key or value from that item, or null. The list is never modified here.
 */
package app.ui;

import app.playlist.CustomEpgCatalogEntry;
import app.live.Channel;
import app.live.DvrRecording;
import app.live.DvrStatus;
import app.live.EpgReminder;
import app.live.TimedProgram;
import app.epg3.GroupVisibilityMenuItem;
import app.channel.ChannelTimeline;
import app.channel.PlaylistLineFilter;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MultiLambda extends E4.l_2 implements D4.c_2 {
   public final int $id;
   /**
    * Its contents depend on $id: placeables, placeable/offset pairs, catalog entries, callbacks,
    * recordings, reminders or indexed rows. Only case 1 checks for null.
    */
   public final List items;

   public MultiLambda(int id, List items) {
      super(1);
      this.$id = id;
      this.items = items;
   }

   @Override
   public final Object j(Object obj) {
      switch(this.$id) {
         case 0: {
            // Every placeable goes to the origin with zero z-index; placeRelative mirrors the
            // position in right-to-left layouts. Case 4 does exactly the same.
            androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)obj;
            E4.k_2.f("$this$layout", scope);
            List placeables = this.items;
            int count = placeables.size();

            for(int i = 0; i < count; ++i) {
               scope.placeRelative((androidx.compose.ui.layout.Placeable)placeables.get(i), 0, 0, 0.0F);
            }

            return q4.m_2.a;
         }
         case 1: {
            E4.k_2.f("$this$layout", (androidx.compose.ui.layout.Placeable.PlacementScope)obj);
            List pairs = this.items;
            // A null list places nothing.
            if (pairs != null) {
               int count = pairs.size();

               for(int i = 0; i < count; ++i) {
                  kotlin.Pair pair = (kotlin.Pair)pairs.get(i);
                  // Each pair holds a placeable and its offset, which K0.IntOffsets.packed
                  // converts before placement.
                  layout.MeasureScope.placeVertical((androidx.compose.ui.layout.Placeable.PlacementScope)obj, (androidx.compose.ui.layout.Placeable)pair.getFirst(), K0.IntOffsets.packed(pair.getSecond()));
               }
            }

            return q4.m_2.a;
         }
         case 2: {
            E4.k_2.f("$this$layout", (androidx.compose.ui.layout.Placeable.PlacementScope)obj);
            // Unlike cases 0 and 4, this uses place, which does not mirror positions in
            // right-to-left layouts.
            List placeables = this.items;
            int count = placeables.size();

            for(int i = 0; i < count; ++i) {
               ((androidx.compose.ui.layout.Placeable.PlacementScope)obj).place((androidx.compose.ui.layout.Placeable)placeables.get(i), 0, 0, 0.0F);
            }

            return q4.m_2.a;
         }
         case 3: {
            Channel channel = (Channel)obj;
            E4.k_2.f("channel", channel);
            List catalog = this.items;
            E4.k_2.f("catalog", catalog);
            // The result stays null when the catalog is empty or no key finds an entry.
            kotlin.Pair match = null;
            CustomEpgCatalogEntry entry;
            if (catalog.isEmpty()) {
               entry = null;
            } else {
               // Index entries by the tokens of their id and name; the first entry claiming a token wins.
               java.util.Map byToken = kotlin.collections.MapsKt.createMapBuilder();
               // Catalog order decides conflicts: if entries A and B both yield token t from
               // DvrStatus.tokens and A comes first, t maps to A.
               for (CustomEpgCatalogEntry candidate : (List<CustomEpgCatalogEntry>)catalog) {
                  for (String token : (Set<String>)DvrStatus.tokens(candidate.entryId)) {
                     if (!byToken.containsKey(token)) {
                        byToken.put(token, candidate);
                     }
                  }

                  // Within one entry, id tokens are claimed before name tokens, and a token
                  // claimed earlier is never overwritten.
                  for (String token : (Set<String>)DvrStatus.tokens(candidate.entryName)) {
                     if (!byToken.containsKey(token)) {
                        byToken.put(token, candidate);
                     }
                  }
               }

               java.util.Map lookup = kotlin.collections.MapsKt.build(byToken);
               // Keys are tried in the order name, tvgId, tvgName, groupTitle, and null fields are
               // skipped.
               java.util.List keys = kotlin.collections.CollectionsKt.createListBuilder();
               String name = channel.name;
               if (name != null) {
                  // Only the name goes through M4.k_2.P0 with '#' before it is used as a key.
                  keys.add(M4.k_2.P0(name, '#'));
               }

               String tvgId = channel.tvgId;
               if (tvgId != null) {
                  keys.add(tvgId);
               }

               String tvgName = channel.tvgName;
               if (tvgName != null) {
                  keys.add(tvgName);
               }

               String groupTitle = channel.groupTitle;
               if (groupTitle != null) {
                  keys.add(groupTitle);
               }

               // Each key is split by PlaylistLineFilter.SPLIT_VALUES, and each piece is looked up
               // in the map through a SeriesDao reference to Map.get. Misses are dropped and the
               // first hit wins. Sequences are lazy, so no further pieces are looked up after a
               // hit.
               entry = (CustomEpgCatalogEntry)kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.flatMap(r4.m_2.M(r.m_2.d(keys)), PlaylistLineFilter.SPLIT_VALUES), new SeriesDao(1, lookup, Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, 3)));
            }

            if (entry != null) {
               // The pair carries the matched entry id and the channel name, or an empty string
               // when the name is null.
               String name = channel.name;
               String label = name == null ? "" : name;
               match = new kotlin.Pair(entry.entryId, label);
            }

            return match;
         }
         case 4: {
            androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)obj;
            E4.k_2.f("$this$layout", scope);
            List placeables = this.items;
            int count = placeables.size();

            for(int i = 0; i < count; ++i) {
               scope.placeRelative((androidx.compose.ui.layout.Placeable)placeables.get(i), 0, 0, 0.0F);
            }

            return q4.m_2.a;
         }
         case 5: {
            androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)obj;
            E4.k_2.f("$this$layout", scope);
            List placeables = this.items;
            // Places indices 0 up to and including the value from r4.n_2.x, in order; a negative
            // value places nothing.
            int lastIndex = r4.n_2.x(placeables);
            if (lastIndex >= 0) {
               int i = 0;
               while(true) {
                  scope.placeRelative((androidx.compose.ui.layout.Placeable)placeables.get(i), 0, 0, 0.0F);
                  if (i == lastIndex) {
                     break;
                  }

                  ++i;
               }
            }

            return q4.m_2.a;
         }
         case 6: {
            // The argument is an index into items, and the result is that file's absolute path.
            File file = (File)this.items.get(((Number)obj).intValue());
            E4.k_2.f("file", file);
            String absolutePath = file.getAbsolutePath();
            E4.k_2.e("getAbsolutePath(...)", absolutePath);
            return absolutePath;
         }
         case 7:
            // The item is read but not used, so the index is still checked by List.get and the
            // result is null. Cases 9, 15, 16, 18, 20 to 23, 25, 27 and 28 behave the same way.
            this.items.get(((Number)obj).intValue());
            return null;
         case 8: {
            // Returns the id of the recording at the given index.
            DvrRecording recording = (DvrRecording)this.items.get(((Number)obj).intValue());
            E4.k_2.f("it", recording);
            return recording.id;
         }
         case 9:
            this.items.get(((Number)obj).intValue());
            return null;
         case 10: {
            // Calls every captured callback with the same argument, in list order; an exception
            // from one stops the rest.
            List callbacks = this.items;
            int count = callbacks.size();

            for(int i = 0; i < count; ++i) {
               ((D4.c_2)callbacks.get(i)).j(obj);
            }

            return q4.m_2.a;
         }
         case 11: {
            TimedProgram timed = (TimedProgram)obj;
            E4.k_2.f("timed", timed);
            List recordings = this.items;
            // An empty list skips the loop and gives false.
            if (!(recordings instanceof Collection) || !recordings.isEmpty()) {
               Iterator iterator = recordings.iterator();

               while(iterator.hasNext()) {
                  DvrRecording recording = (DvrRecording)iterator.next();
                  String outputUri = recording.outputUri;
                  // Spans overlap when each starts before the other ends, so a program 100–200 and
                  // a recording 200–300 do not overlap, because 200 > 200 is false. Recordings
                  // with a null outputUri, or one for which M4.s_2.a0 is true, are ignored.
                  if (outputUri != null && !M4.s_2.a0(outputUri) && timed.startMs < recording.endMs && timed.endMs > recording.startMs) {
                     return true;
                  }
               }
            }

            return false;
         }
         case 12: {
            TimedProgram timed = (TimedProgram)obj;
            E4.k_2.f("timed", timed);
            List recordings = this.items;
            if (!(recordings instanceof Collection) || !recordings.isEmpty()) {
               Iterator iterator = recordings.iterator();

               while(iterator.hasNext()) {
                  DvrRecording recording = (DvrRecording)iterator.next();
                  // Uses the same overlap test as case 11 but counts only recordings whose
                  // isManual is false, and does not check outputUri.
                  if (!recording.isManual && timed.startMs < recording.endMs && timed.endMs > recording.startMs) {
                     return true;
                  }
               }
            }

            return false;
         }
         case 13: {
            TimedProgram timed = (TimedProgram)obj;
            E4.k_2.f("timed", timed);
            List reminders = this.items;
            if (!(reminders instanceof Collection) || !reminders.isEmpty()) {
               Iterator iterator = reminders.iterator();

               while(iterator.hasNext()) {
                  EpgReminder reminder = (EpgReminder)iterator.next();
                  // Matches only a reminder whose status is exactly "scheduled" with the same
                  // start and end as the program; a partial overlap does not count.
                  if (E4.k_2.a(reminder.status, "scheduled") && reminder.startMs == timed.startMs && reminder.endMs == timed.endMs) {
                     return true;
                  }
               }
            }

            return false;
         }
         case 14: {
            ChannelTimeline row = (ChannelTimeline)this.items.get(((Number)obj).intValue());
            E4.k_2.f("row", row);
            Channel channel = row.channel;
            int number = channel.number;
            Object key = number;
            // The key is the channel number when it is positive, else the channel name, else an
            // empty string; number 0 with a null name gives "". The key is therefore an Integer or
            // a String.
            if (number <= 0) {
               key = null;
            }

            if (key == null) {
               key = channel.name;
               if (key == null) {
                  key = "";
               }
            }

            return key;
         }
         case 15:
            this.items.get(((Number)obj).intValue());
            return null;
         case 16:
            this.items.get(((Number)obj).intValue());
            return null;
         case 17: {
            // Uses the same key rule as case 14.
            ChannelTimeline row = (ChannelTimeline)this.items.get(((Number)obj).intValue());
            E4.k_2.f("row", row);
            Channel channel = row.channel;
            int number = channel.number;
            Object key = number;
            if (number <= 0) {
               key = null;
            }

            if (key == null) {
               key = channel.name;
               if (key == null) {
                  key = "";
               }
            }

            return key;
         }
         case 18:
            this.items.get(((Number)obj).intValue());
            return null;
         case 19: {
            String group = (String)this.items.get(((Number)obj).intValue());
            E4.k_2.f("group", group);
            // Locale.ROOT makes the lowercase form independent of the device locale, so a group
            // always yields the same key.
            String lowerCase = group.toLowerCase(Locale.ROOT);
            E4.k_2.e("toLowerCase(...)", lowerCase);
            return lowerCase;
         }
         case 20:
            this.items.get(((Number)obj).intValue());
            return null;
         case 21:
            this.items.get(((Number)obj).intValue());
            return null;
         case 22:
            this.items.get(((Number)obj).intValue());
            return null;
         case 23:
            this.items.get(((Number)obj).intValue());
            return null;
         case 24: {
            String name = (String)this.items.get(((Number)obj).intValue());
            E4.k_2.f("name", name);
            return name;
         }
         case 25:
            this.items.get(((Number)obj).intValue());
            return null;
         case 26: {
            Channel channel = (Channel)this.items.get(((Number)obj).intValue());
            E4.k_2.f("channel", channel);
            // Returns the channel number as it is, including zero or negative values, unlike the
            // key rule of cases 14 and 17.
            return channel.number;
         }
         case 27:
            this.items.get(((Number)obj).intValue());
            return null;
         case 28:
            this.items.get(((Number)obj).intValue());
            return null;
         default: {
            // Any id without its own case, such as 29 and above or a negative id, returns the key
            // of the item at the given index.
            GroupVisibilityMenuItem item = (GroupVisibilityMenuItem)this.items.get(((Number)obj).intValue());
            E4.k_2.f("item", item);
            return item.key;
         }
      }
   }
}
