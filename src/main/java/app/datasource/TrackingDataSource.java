/*
 * Passes every call through to an upstream DataSource while recording the URI in use and the
 * number of bytes read. open first stores the requested URI and, once upstream has opened,
 * replaces it with the URI upstream reports. read adds each successful count to bytesRead, while
 * close, getUri and getResponseHeaders delegate directly.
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
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class TrackingDataSource implements DataSource {
   /**
    * Running total over every open; nothing in this class resets it, and end-of-input results (-1)
    * are not counted.
    */
   public long bytesRead;
   public Uri uri;
   public final DataSource upstream;

   public TrackingDataSource(DataSource upstream) {
      upstream.getClass();
      this.upstream = upstream;
      this.uri = Uri.EMPTY;
      Collections.emptyMap();
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
      listener.getClass();
      this.upstream.addTransferListener(listener);
   }

   @Override
   public final void close() throws DataSourceOpenException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException, IOException {
      this.upstream.close();
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, HttpDataException, DataSourceException, IOException {
      // Stored before opening, so the requested URI stays recorded if upstream.open throws.
      this.uri = dataSpec.uri;
      Collections.emptyMap();
      DataSource upstream = this.upstream;
      long length = upstream.open(dataSpec);
      Uri resolvedUri = upstream.getUri();
      // Throws NullPointerException if upstream reports no URI after a successful open.
      resolvedUri.getClass();
      this.uri = resolvedUri;
      upstream.getResponseHeaders();
      return length;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws UdpDataSourceException, DataSourceOpenException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException, IOException {
      int count = this.upstream.read(buffer, offset, length);
      if (count != -1) {
         this.bytesRead += (long)count;
      }

      return count;
   }

   @Override
   public final Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }
}
