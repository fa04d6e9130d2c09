/*
 * Collects unrelated helpers: static builders for linear and radial gradient brushes, lookups that
 * turn stored strings into enum values (mostly with a fallback), a binary search over a
 * newline-separated suffix list, encoding of an OkHttp protocol list, and packing of subtitle cues
 * into parcel bytes. The instance side depends on the final type field. With type 22 it acts as a
 * Media3 subtitle parser factory, and create, supportsFormat and getCueReplacementBehavior must
 * agree on the same eight MIME types. Type 7 reports itself as RectangleShape, and the remaining
 * interface methods return fixed values whatever the type.
 */
package app.epg;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

import okhttp3.Protocol;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spannable;

import b0.H_2;
import b0.N_2;

import app.home.StorageStatus;
import app.ondemand.GroupKind;
import app.theme.AnalyticsContext;
import app.theme.ThemeId;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppUtils implements N_2, h2.g_2, androidx.media3.extractor.text.SubtitleParser.Factory, j3.i_2, OggSeeker {
   public static AppUtils instance;
   /**
    * Selects the instance behaviour. 22 turns on the subtitle parser methods and 7 changes
    * toString. With any other value, create throws, supportsFormat refuses every format and
    * getCueReplacementBehavior returns 1.
    */
   public final int type;

   public AppUtils(int type) {
      this.type = type;
   }

   /** Whether a text field's start (or end) selection handle stands where the field shows on screen. */
   public static Boolean isHandleVisible(app.selection.EditorState manager, boolean isStartHandle) {
      return manager.isHandleVisible(isStartHandle);
   }

   /**
    * Steps to the entry after current in declaration order, wrapping at the end. A value not found
    * among the entries is treated as if it were defaultValue. With three entries, current at index
    * 2 gives (2 + 1) % 3 = 0, the first entry.
    */
   public static CycleMode nextCycleMode(CycleMode current) {
      E4.k_2.f("current", current);
      kotlin.enums.EnumEntries entries = CycleMode.entries;
      int index = entries.indexOf(current);
      Integer found = index;
      // indexOf gives -1 when current is not among the entries, and that is what sends the lookup
      // to the default's position.
      if (index < 0) {
         found = null;
      }

      int position;
      if (found != null) {
         position = found;
      } else {
         position = entries.indexOf(CycleMode.defaultValue);
      }

      position++;
      return (CycleMode)entries.get(position % entries.size());
   }

   public static RadialGradientBrush radialGradient(List colors, long center, float radius, int mask) {
      // Mask bit 2 replaces center with a0.c_2.d and bit 4 makes the radius positive infinity; the
      // brush is always built with tile mode 0.
      long resolvedCenter = (mask & 2) != 0 ? a0.c_2.d : center;
      float resolvedRadius = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : radius;
      return new RadialGradientBrush(colors, resolvedCenter, resolvedRadius, 0);
   }

   public static StorageStatus readHomeLiveRowMode(SharedPreferences preferences) {
      // Scans StorageStatus entries in order for the first whose key passes the check against the
      // stored string. When none passes, including an unrecognised value, MOST_WATCHED is
      // returned.
      Object match = null;
      String stored = preferences.getString("home_live_row_mode", null);
      Iterator iterator = StorageStatus.entries.iterator();

      while(iterator.hasNext()) {
         Object candidate = iterator.next();
         if (E4.k_2.a(((StorageStatus)candidate).key, stored)) {
            match = candidate;
            break;
         }
      }

      StorageStatus mode = (StorageStatus)match;
      return mode == null ? StorageStatus.MOST_WATCHED : mode;
   }

   public static LinearGradientBrush verticalGradient(List colors, float startY, float endY, int mask) {
      // Both points sit at x = 0, so the gradient runs vertically. Mask bit 2 moves the start to y
      // 0 and bit 4 pushes the end to positive infinity.
      float resolvedEndY = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
      long start = f5.l_2.l(0.0F, (mask & 2) != 0 ? 0.0F : startY);
      long end = f5.l_2.l(0.0F, resolvedEndY);
      return new LinearGradientBrush(colors, null, start, end, 0);
   }

   public static LinearGradientBrush createGradientFromStops(kotlin.Pair[] colorStops) {
      // Copies the stop array before passing it on and spans from (0, 0) to (0, infinity), a
      // top-to-bottom gradient with explicit stops.
      return createGradientBrush(Arrays.copyOf(colorStops, colorStops.length), f5.l_2.l(0.0F, 0.0F), f5.l_2.l(0.0F, Float.POSITIVE_INFINITY), 0);
   }

   // Binary search over the newline-separated suffix list for the labels starting at labelIndex.
   public static final String binarySearch(byte[] suffixes, byte[][] labels, int labelIndex) {
      byte[] suffixTable = new byte[]{(byte) '*'};
      // The bounds are byte offsets into suffixes, not entry indexes, and each probe snaps back to
      // the start of the entry holding the midpoint.
      int high = suffixes.length;
      int low = 0;

      while(low < high) {
         int mid;
         // Walks back from the midpoint to the newline (byte 10) that ends the previous entry, or
         // to -1 for the first entry, so start below is always the first byte of an entry.
         for(mid = (low + high) / 2; mid > -1 && suffixes[mid] != 10; mid--) {
         }

         int start = mid + 1;
         int end = 1;
         int lineEnd;
         // Finds the newline ending this entry. Every entry, the last included, must end in a
         // newline or this scan runs beyond the array.
         while(true) {
            lineEnd = start + end;
            if (suffixes[lineEnd] == 10) {
               break;
            }

            end++;
         }

         int suffixLength = lineEnd - start;
         int currentLabel = labelIndex;
         int expectDot = 0;
         int labelByte = 0;
         int suffixByte = 0;
         int compareResult;

         // Compares the labels from labelIndex onward, joined with dots, byte by byte as unsigned
         // values against the entry. It stops at the first difference, at the end of the entry, or
         // when the last label runs out.
         while(true) {
            int left;
            if (expectDot != 0) {
               // 46 is the '.' that stands between two labels; it is compared without consuming a
               // byte of the next label.
               left = 46;
               expectDot = 0;
            } else {
               byte labelValue = labels[currentLabel][labelByte];
               byte[] labelLookup = Y4.b_2.a;
               left = labelValue & 0xff;
            }

            byte suffixValue = suffixes[start + suffixByte];
            byte[] suffixLookup = Y4.b_2.a;
            compareResult = left - (suffixValue & 0xff);
            if (compareResult != 0) {
               break;
            }

            suffixByte++;
            labelByte++;
            if (suffixByte == suffixLength) {
               break;
            }

            if (labels[currentLabel].length != labelByte) {
               continue;
            }

            if (currentLabel == labels.length - 1) {
               break;
            }

            currentLabel++;
            expectDot = 1;
            // Set to -1 so that, once the dot is compared and labelByte is incremented, reading
            // resumes at byte 0 of the next label.
            labelByte = -1;
         }

         // A negative result means the labels sort before this entry, so the search falls to the
         // final high = mid. A positive result moves low past this entry.
         if (compareResult >= 0) {
            if (compareResult > 0) {
               low = lineEnd + 1;
               continue;
            }

            // Every compared byte matched, so the remaining lengths decide. Labels with bytes left
            // over sort after the entry, fewer sort before it, and equal counts are an exact match
            // returned as UTF-8 text. For labels {"co", "uk"} against the entry "co.uk", all five
            // bytes match, nothing remains on either side, and "co.uk" is returned. Against "co",
            // two label bytes remain, so the search moves past it.
            int suffixBytesLeft = suffixLength - suffixByte;
            int labelBytesLeft = labels[currentLabel].length - labelByte;
            int labelCount = labels.length;

            for(int next = currentLabel + 1; next < labelCount; next++) {
               labelBytesLeft += labels[next].length;
            }

            if (labelBytesLeft >= suffixBytesLeft) {
               if (labelBytesLeft <= suffixBytesLeft) {
                  Charset charset = StandardCharsets.UTF_8;
                  E4.k_2.e("UTF_8", charset);
                  return new String(suffixes, start, suffixLength, charset);
               }

               low = lineEnd + 1;
               continue;
            }
         }

         high = mid;
      }

      // Reached when the bounds meet without an exact match.
      return null;
   }

   public static ArrayList toProtocolNames(List protocols) {
      // Keeps every protocol except HTTP_1_0, in their given order, and maps each to its toString
      // form, which for OkHttp's Protocol is the wire identifier such as "h2".
      E4.k_2.f("protocols", protocols);
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = protocols.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if ((okhttp3.Protocol)item != okhttp3.Protocol.HTTP_1_0) {
            filtered.add(item);
         }
      }

      ArrayList names = new ArrayList<>(r4.o_2.F(filtered, 10));
      for (okhttp3.Protocol protocol : (ArrayList<okhttp3.Protocol>)filtered) {
         names.add(protocol.toString());
      }

      return names;
   }

   public static byte[] encodeProtocols(List protocols) {
      // Writes each name as one length byte followed by its UTF-8 bytes, the length-prefixed form
      // ALPN uses. For HTTP_1_1 and HTTP_2 that is 8, "http/1.1", 2, "h2". Each name must be
      // shorter than 256 bytes to fit its length byte.
      E4.k_2.f("protocols", protocols);
      okio.Buffer buffer = new okio.Buffer();
      for (String name : (ArrayList<String>)toProtocolNames(protocols)) {
         buffer.writeByte(name.length());
         buffer.writeUtf8(name);
      }

      return buffer.readByteArray();
   }

   public static byte[] toParcelBytes(com.google.common.collect.ImmutableList cues, long duration) {
      // Converts each cue to a Bundle in list order, stores the list under key "c" and the
      // duration under "d", and returns the marshalled Parcel. Whatever reads these bytes back
      // must use the same two keys.
      CueBundleConverter converter = new CueBundleConverter(16);
      ArrayList bundles = new ArrayList<>(cues.size());
      Iterator iterator = cues.iterator();

      while(iterator.hasNext()) {
         bundles.add((Bundle)converter.apply(iterator.next()));
      }

      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("c", bundles);
      bundle.putLong("d", duration);
      Parcel parcel = Parcel.obtain();
      parcel.writeBundle(bundle);
      // The bytes are taken before recycle, because the recycled Parcel goes back to the pool and
      // must not be touched afterwards.
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      return bytes;
   }

   public static GroupKind findEnumByValue(String value) {
      // Returns the first GroupKind whose value passes the check against the argument, or null
      // when none does; unlike the neighbouring lookups, there is no default.
      kotlin.enums.EnumEntries entries = GroupKind.entries;
      entries.getClass();
      EntryIterator iterator = new EntryIterator(4, entries);

      while(true) {
         Object item;
         if (iterator.hasNext()) {
            item = iterator.next();
            if (!E4.k_2.a(((GroupKind)item).value, value)) {
               continue;
            }
         } else {
            item = null;
         }

         return (GroupKind)item;
      }
   }

   public static AnalyticsContext valueOfOrDefault(String name) {
      // Looks up an AnalyticsContext by enum name and falls back to FAST_INDEXED when no
      // constant's name passes the check, so the result is never null.
      AnalyticsContext[] values = AnalyticsContext.values();
      int length = values.length;
      int index = 0;

      while(true) {
         AnalyticsContext match;
         if (index < length) {
            match = values[index];
            if (!E4.k_2.a(match.name(), name)) {
               index++;
               continue;
            }
         } else {
            match = null;
         }

         return match == null ? AnalyticsContext.FAST_INDEXED : match;
      }
   }

   public static ThemeId parseEpgMode(String value) {
      ThemeId mode;
      // "DEFAULT_EPG" maps to DEFAULT_LITE_EPG rather than to a constant of that name. Other
      // strings go by enum name, and a null value gives null.
      if (E4.k_2.a(value, "DEFAULT_EPG")) {
         mode = ThemeId.DEFAULT_LITE_EPG;
      } else if (E4.k_2.a(value, "DEFAULT_PREMIUM_EPG")) {
         mode = ThemeId.DEFAULT_PREMIUM_EPG;
      } else {
         Object fallback = null;
         if (value == null) {
            mode = null;
         } else {
            Object result;
            try {
               // valueOf throws for a name that is not a constant, and the throw is caught here
               // instead of reaching the caller.
               result = ThemeId.valueOf(value);
            } catch (Throwable e) {
               result = j0.c_2.t(e);
            }

            // A kotlin.Result.Failure result is replaced by the null fallback, so an unknown name
            // yields null.
            mode = (ThemeId)(!(result instanceof kotlin.Result.Failure) ? result : fallback);
         }
      }

      return mode;
   }

   public static LinearGradientBrush horizontalGradient(List colors) {
      // Runs from (0, 0) to (positive infinity, 0), left to right with no explicit stops.
      long start = f5.l_2.l(0.0F, 0.0F);
      long end = f5.l_2.l(Float.POSITIVE_INFINITY, 0.0F);
      return new LinearGradientBrush(colors, null, start, end, 0);
   }

   /**
    * A horizontal gradient from startX to endX. Mask bit 2 puts startX at 0, bit 4 puts endX at
    * positive infinity (the full width) and bit 8 keeps the clamp tile mode; mask 14 uses all three.
    */
   public static LinearGradientBrush createHorizontalBrush(List colors, float startX, float endX, int mask) {
      long start = f5.l_2.l((mask & 2) != 0 ? 0.0F : startX, 0.0F);
      long end = f5.l_2.l((mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX, 0.0F);
      return new LinearGradientBrush(colors, null, start, end, 0);
   }

   public static LinearGradientBrush createDefaultGradient(kotlin.Pair[] colorStops) {
      return createGradientBrush(Arrays.copyOf(colorStops, colorStops.length), f5.l_2.l(0.0F, 0.0F), f5.l_2.l(Float.POSITIVE_INFINITY, 0.0F), 0);
   }

   /** An image loaded from url with a placeholder composable (see AppImagesKt.LoadImage). */
   public static void loadImage(String url, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale, boolean crossfade, boolean placeholderOnError, kotlin.jvm.functions.Function2 placeholder, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      AppImagesKt.LoadImage(url, contentDescription, modifier, contentScale, crossfade, placeholderOnError, placeholder, composer, changed, defaults);
   }

   public static boolean isDalvikVm() {
      // Compares the java.vm.name system property against "Dalvik", the name Android runtimes
      // report.
      return E4.k_2.a("Dalvik", System.getProperty("java.vm.name"));
   }

   public static LinearGradientBrush createGradientBrush(kotlin.Pair[] colorStops, long start, long end, int tileMode) {
      // Splits each pair into two parallel lists. The second component's color is rewrapped in a
      // new b0.r_2 for the colors, and the first component, any Number, becomes a Float stop.
      // Index i of both lists comes from the same pair, so (0.0, A), (1.0, B) gives colors [A, B]
      // and stops [0.0, 1.0].
      E4.k_2.f("colorStops", colorStops);
      int length = colorStops.length;
      ArrayList colors = new ArrayList<>(length);
      int stopIndex = 0;

      for(int colorIndex = 0; colorIndex < length; colorIndex++) {
         long color = ((b0.r_2)colorStops[colorIndex].getSecond()).a;
         colors.add(new b0.r_2(color));
      }

      int stopCount = colorStops.length;
      ArrayList stops = new ArrayList<>(stopCount);

      for(; stopIndex < stopCount; stopIndex++) {
         stops.add(Float.valueOf(((Number)colorStops[stopIndex].getFirst()).floatValue()));
      }

      return new LinearGradientBrush(colors, stops, start, end, tileMode);
   }

   public static LinearGradientBrush createDefaultGradientBrush(List colors) {
      long start = a0.c_2.b;
      long end = a0.c_2.c;
      return new LinearGradientBrush(colors, null, start, end, 0);
   }

   /**
    * a, d, j and k do nothing, and b returns null, whatever the type.
    */
   @Override
   public void a(int level) {
   }

   @Override
   public j3.c_2 b(j3.b_2 key) {
      return null;
   }

   @Override
   public long c(androidx.media3.extractor.ExtractorInput input) {
      // Always reports -1 without reading from input.
      return -1L;
   }

   @Override
   public void d() {
   }

   /**
    * Only type 22 builds parsers, and other types throw IllegalStateException. The MIME list must
    * stay in step with supportsFormat and getCueReplacementBehavior. A null or unlisted MIME type throws IllegalArgumentException.
    */
   @Override
   public androidx.media3.extractor.text.SubtitleParser create(androidx.media3.common.Format format) {
      switch(this.type) {
      case 22:
         {
            String mimeType = format.sampleMimeType;
            if (mimeType != null) {
               int index = -1;
               switch(mimeType) {
               case "application/dvbsubs":
                  index = 0;
                  break;
               case "application/pgs":
                  index = 1;
                  break;
               case "application/x-mp4-vtt":
                  index = 2;
                  break;
               case "text/vtt":
                  index = 3;
                  break;
               case "application/x-quicktime-tx3g":
                  index = 4;
                  break;
               case "text/x-ssa":
                  index = 5;
                  break;
               case "application/x-subrip":
                  index = 6;
                  break;
               case "application/ttml+xml":
                  index = 7;
                  break;
               default:
                  break;
               }

               // Only the DVB, tx3g and SSA parsers receive the format's initialization data; the
               // others are built without it.
               List initializationData = format.initializationData;
               androidx.media3.extractor.text.SubtitleParser parser;
               switch(index) {
               case 0:
                  parser = new androidx.media3.extractor.text.dvb.DvbParser(initializationData);
                  return parser;
               case 1:
                  parser = new androidx.media3.extractor.text.pgs.PgsParser();
                  return parser;
               case 2:
                  parser = new Mp4WebvttParser();
                  return parser;
               case 3:
                  parser = new androidx.media3.extractor.text.webvtt.WebvttParser();
                  return parser;
               case 4:
                  parser = new androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData);
                  return parser;
               case 5:
                  parser = new androidx.media3.extractor.text.ssa.SsaParser(initializationData);
                  return parser;
               case 6:
                  parser = new androidx.media3.extractor.text.subrip.SubripParser();
                  return parser;
               case 7:
                  parser = new androidx.media3.extractor.text.ttml.TtmlParser();
                  return parser;
               default:
                  break;
               }
            }

            // Reached both for a null MIME type and for one outside the list, since index then
            // stays -1.
            throw new IllegalArgumentException(N2.p_2.C("Unsupported MIME type: ", mimeType));
         }
      default:
         throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
      }
   }

   @Override
   public SeekMap f() {
      // -9223372036854775807 is the value of Media3's C.TIME_UNSET, passed as the duration, so it
      // is left unknown.
      return new UnseekableSeekMap(-9223372036854775807L);
   }

   @Override
   public boolean supportsFormat(androidx.media3.common.Format format) {
      // Only type 22 accepts formats. Objects.equals makes a null MIME type return false here
      // instead of throwing as create does.
      switch(this.type) {
      case 22:
         {
            String mimeType = format.sampleMimeType;
            return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
                  || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip")
                  || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs")
                  || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
         }
      default:
         return false;
      }
   }

   @Override
   public androidx.compose.ui.graphics.Outline h(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density) {
      // layoutDirection and density are only checked, not used; the outline is a rectangle built
      // from size, the same for every type.
      E4.k_2.f("layoutDirection", layoutDirection);
      E4.k_2.f("density", density);
      return new androidx.compose.ui.graphics.Outline.Rectangle(j0.c_2.j(a0.c_2.b, size));
   }

   @Override
   public int getCueReplacementBehavior(androidx.media3.common.Format format) {
      // DVB, PGS, x-mp4-vtt and tx3g give 2, Media3's replace behaviour. WebVTT, SSA, SubRip and
      // TTML give 1, merge; for example "text/vtt" maps to index 3 and returns 1. Types other than
      // 22 return 1 without reading the format, while type 22 with a null or unlisted MIME type
      // throws IllegalArgumentException.
      int index = -1;
      int behavior = 2;
      switch(this.type) {
      case 22:
         {
            String mimeType = format.sampleMimeType;
            if (mimeType != null) {
               switch(mimeType) {
               case "application/dvbsubs":
                  index = 0;
                  break;
               case "application/pgs":
                  index = 1;
                  break;
               case "application/x-mp4-vtt":
                  index = 2;
                  break;
               case "text/vtt":
                  index = 3;
                  break;
               case "application/x-quicktime-tx3g":
                  index = 4;
                  break;
               case "text/x-ssa":
                  index = 5;
                  break;
               case "application/x-subrip":
                  index = 6;
                  break;
               case "application/ttml+xml":
                  index = 7;
                  break;
               default:
                  break;
               }

               switch(index) {
               case 0:
               case 1:
               case 2:
               case 4:
                  return behavior;
               case 3:
               case 5:
               case 6:
               case 7:
                  behavior = 1;
                  return behavior;
               default:
                  break;
               }
            }

            throw new IllegalArgumentException(N2.p_2.C("Unsupported MIME type: ", mimeType));
         }
      default:
         return 1;
      }
   }

   @Override
   public void j(long position) {
   }

   @Override
   public void k(j3.b_2 key, Bitmap bitmap, Map extras, int size) {
   }

   @Override
   public boolean s() {
      return true;
   }

   // Flag 64 requests the package signatures.
   public Signature[] getSigningSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      return manager.getPackageInfo(packageName, 64).signatures;
   }

   @Override
   public String toString() {
      switch(this.type) {
      // Type 7 names itself RectangleShape, which fits the rectangle outline from h; other types
      // use Object.toString.
      case 7:
         return "RectangleShape";
      default:
         return super.toString();
      }
   }

   public boolean isSpannableOverlay(Spannable spannable) {
      return false;
   }
}
