/*
 * Wraps another DataSource whose URIs encode a target URL plus request headers, which
 * DomainCodec.decode unpacks. open decodes the URI and records two things on the SnapshotHolder:
 * the lower-cased host of the decoded URL as label, and the decoded headers as extras. It then
 * forwards a rewritten DataSpec that carries the decoded URI and those headers. Cookie and
 * Authorization go along only when the request host and the recorded host are related; other
 * headers always do. getUri decodes the upstream URI the same way, while read and
 * getResponseHeaders pass straight through.
 */
package app.datasource;

import android.net.Uri;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import app.common.HttpDataException;
import app.player.DomainCodec;
import app.player.SnapshotHolder;
import app.player.StreamRequestMetadata;
import util.SluiceUtils;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

public final class CookieStrippingDataSource implements DataSource {
   /**
    * Its label and extras persist between opens, so when a decoded URI carries no headers, the
    * values from an earlier open are applied again.
    */
   public final SnapshotHolder cookieHandler;
   public final DataSource upstream;
   public boolean opened;

   public CookieStrippingDataSource(DataSource upstream, SnapshotHolder cookieHandler) {
      this.upstream = upstream;
      this.cookieHandler = cookieHandler;
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
      listener.getClass();
      this.upstream.addTransferListener(listener);
   }

   @Override
   public final void close() throws DataSourceOpenException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException, IOException {
      // Cleared before closing upstream, so a second close does nothing even when the first one
      // throws.
      if (this.opened) {
         this.opened = false;
         this.upstream.close();
      }

   }

   @Override
   public final Uri getUri() {
      Uri uri = this.upstream.getUri();
      Uri decodedUri;
      // With no upstream URI, null is returned without decoding.
      if (uri == null) {
         decodedUri = null;
      } else {
         SnapshotHolder holder = this.cookieHandler;
         holder.getClass();
         Set entries = DomainCodec.entries;
         String uriString = uri.toString();
         E4.k_2.e("toString(...)", uriString);
         decodedUri = Uri.parse(DomainCodec.decode(uriString).url);
         E4.k_2.e("parse(...)", decodedUri);
      }

      return decodedUri;
   }

   @Override
   public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, HttpDataException, DataSourceException, IOException {
      SnapshotHolder holder = this.cookieHandler;
      holder.getClass();
      E4.k_2.f("dataSpec", dataSpec);
      Set entries = DomainCodec.entries;
      String uriString = dataSpec.uri.toString();
      E4.k_2.e("toString(...)", uriString);
      StreamRequestMetadata metadata = DomainCodec.decode(uriString);
      // Label and extras change only when the decoded request carries headers.
      if (!metadata.headers.isEmpty()) {
         Object host;
         try {
            String rawHost = Uri.parse(metadata.url).getHost();
            if (rawHost == null) {
               host = null;
            } else {
               String lowerHost = rawHost.toLowerCase(Locale.ROOT);
               E4.k_2.e("toLowerCase(...)", lowerHost);
               host = lowerHost;
            }
         } catch (Throwable e) {
            // Any failure while reading the host becomes a kotlin Result failure. That leaves
            // label null, which blocks Cookie and Authorization for every target host.
            host = SluiceUtils.toFailure(e);
         }

         Object label;
         if (host instanceof kotlin.Result.Failure) {
            label = null;
         } else {
            label = host;
         }

         holder.label = (String)label;
         holder.extras = r4.y_2.t(metadata.headers);
      }

      Uri uri;
      if (!E4.k_2.a(metadata.url, dataSpec.uri.toString())) {
         uri = Uri.parse(metadata.url);
      } else {
         uri = dataSpec.uri;
      }

      E4.k_2.c(uri);
      Map extras = holder.extras;
      Map headers;
      if (extras.isEmpty()) {
         // Without extras, no headers are added.
         headers = kotlin.collections.MapsKt.emptyMap();
      } else {
         String uriHost = uri.getHost();
         String targetHost = null;
         if (uriHost != null) {
            targetHost = uriHost.toLowerCase(Locale.ROOT);
            E4.k_2.e("toLowerCase(...)", targetHost);
         }

         // Credentials are only forwarded when both hosts are equal or one is a subdomain of the other.
         String sourceHost = holder.label;
         boolean sameSite;
         // The dot placed before the host stops suffix matches across names: "cdn.example.com"
         // with "example.com" matches, but "notexample.com" with "example.com" does not. A blank
         // or missing host on either side never matches.
         if (sourceHost != null && !StringsKt.isBlank(sourceHost) && targetHost != null && !StringsKt.isBlank(targetHost) && (E4.k_2.a(sourceHost, targetHost) || StringsKt.endsWith(sourceHost, ".".concat(targetHost), false) || StringsKt.endsWith(targetHost, ".".concat(sourceHost), false))) {
            sameSite = true;
         } else {
            sameSite = false;
         }

         LinkedHashMap filtered = new LinkedHashMap();
         Iterator iterator = extras.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            // Names are compared ignoring case. Only "Cookie" and "Authorization" are dropped
            // when the hosts are unrelated.
            if (sameSite || !"Cookie".equalsIgnoreCase(key) && !"Authorization".equalsIgnoreCase(key)) {
               filtered.put(entry.getKey(), entry.getValue());
            }
         }

         headers = filtered;
      }

      DataSpec.Builder builder = dataSpec.buildUpon();
      builder.setUri(uri);
      Map requestHeaders = dataSpec.httpRequestHeaders;
      E4.k_2.e("httpRequestHeaders", requestHeaders);
      // The spec's own request headers and the filtered set are both passed to r4.y_2.n, and its
      // result becomes the request headers of the rewritten spec.
      builder.setHttpRequestHeaders(r4.y_2.n(requestHeaders, headers));
      DataSpec rewrittenSpec = builder.build();
      // Set before upstream.open, so close still closes upstream when that call throws.
      this.opened = true;
      return this.upstream.open(rewrittenSpec);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws UdpDataSourceException, DataSourceOpenException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException, IOException {
      return this.upstream.read(buffer, offset, length);
   }

   @Override
   public final Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }
}
