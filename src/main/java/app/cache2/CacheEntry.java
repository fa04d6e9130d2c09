/*
 * Captures an HTTP response's send and receive times, whether it had a TLS handshake, and its
 * headers, and stores them as text lines that can be read back. The Response constructor fills the
 * fields from a live response. writeTo writes them to a sink, and the BufferedSource constructor
 * reads them back in the same order. Status and content type are not stored; both are derived from
 * the headers by CacheLazyValue when read.
 */
package app.cache2;

import Preconditions.Checks;

import text.StringUtils;

import okhttp3.Headers;

import okhttp3.Response;

import android.graphics.Bitmap;

import app.channels2.CursorUtil;

import okio.BufferedSource;

import okio.BufferedSink;

import java.io.IOException;

import graphics.BitmapConfigs;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class CacheEntry {
   /**
    * Holds the value that CacheLazyValue kind 0 derives from the headers, kept behind the Lazy
    * returned by CursorUtil.lazy.
    */
   public final kotlin.Lazy status;
   public final kotlin.Lazy contentType;
   public final long startTime;
   public final long endTime;
   public final boolean secured;
   public final Headers headers;

   public CacheEntry(Response response) {
      LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
      // CacheLazyValue reads entry.headers when it computes, so it must not run before headers is
      // assigned at the end of this constructor.
      this.status = CursorUtil.lazy(new CacheLazyValue(this, 0));
      this.contentType = CursorUtil.lazy(new CacheLazyValue(this, 1));
      this.startTime = response.sentRequestAtMillis();
      this.endTime = response.receivedResponseAtMillis();
      // OkHttp gives a handshake only for TLS connections, so plain HTTP responses are stored as
      // not secured.
      this.secured = response.handshake() != null;
      this.headers = response.headers();
   }

   // Writes the entry as newline-terminated lines, readable by the BufferedSource constructor.
   public final void writeTo(BufferedSink sink) throws IOException {
      // The field order must match the BufferedSource constructor: start, end, secured flag as 1 or 0,
      // header count, then one "name: value" line per header.
      sink.writeDecimalLong(this.startTime);
      sink.writeByte(10);
      sink.writeDecimalLong(this.endTime);
      sink.writeByte(10);
      // Written as 1 or 0; the reader treats any value above zero as secured.
      long securedFlag;
      if (this.secured) {
         securedFlag = 1L;
      } else {
         securedFlag = 0L;
      }

      sink.writeDecimalLong(securedFlag);
      sink.writeByte(10);
      Headers headers = this.headers;
      sink.writeDecimalLong((long)headers.size());
      sink.writeByte(10);
      // Headers are written by index, so their order and any repeated names are kept.
      int size = headers.size();

      for(int i = 0; i < size; ++i) {
         sink.writeUtf8(headers.name(i));
         sink.writeUtf8(": ");
         sink.writeUtf8(headers.value(i));
         sink.writeByte(10);
      }
   }

   public CacheEntry(BufferedSource source) throws IOException {
      LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
      this.status = CursorUtil.lazy(new CacheLazyValue(this, 0));
      this.contentType = CursorUtil.lazy(new CacheLazyValue(this, 1));
      // readUtf8LineStrict fails if the source ends before a newline, and Long.MAX_VALUE puts no
      // limit on line length; a non-numeric line fails in parseLong.
      this.startTime = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
      this.endTime = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
      boolean securedFlag;
      if (Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE)) > 0) {
         securedFlag = true;
      } else {
         securedFlag = false;
      }

      this.secured = securedFlag;
      // A count of zero or less reads no header lines and gives an empty header set.
      int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
      Headers.Builder builder = new Headers.Builder();
      int index = 0;

      while(index < headerCount) {
         String line = source.readUtf8LineStrict(Long.MAX_VALUE);
         Bitmap.Config[] configs = BitmapConfigs.configs;
         int colon = StringUtils.indexOf(line, ':', 0, false, 6);
         if (colon == -1) {
            // A header line without a colon makes the whole entry unreadable.
            String message = "Unexpected header: ".concat(line);
            throw new IllegalArgumentException(message.toString());
         }

         String rawName = line.substring(0, colon);
         Checks.checkValue("this as java.lang.String\u2026ing(startIndex, endIndex)", rawName);
         // Only the name is trimmed here; the value is passed on as it stands after the colon.
         String name = StringUtils.trim(rawName).toString();
         String value = line.substring(colon + 1);
         Checks.checkValue("this as java.lang.String).substring(startIndex)", value);
         builder.add(name, value);
         ++index;
      }

      this.headers = builder.build();
   }
}
