/*
 * Streams bytes from the app's packaged assets, where the URI path names the asset. open turns the
 * URI path into an asset path, skips to the requested position and works out how many bytes may be
 * read. read hands out bytes and counts that budget down, and close releases the stream. Transfer
 * events go to the listeners held by BaseDataSource in the order opening, initializing, bytes
 * transferred, ended. The opened flag makes sure the end is reported only after a successful open.
 */
package app.datasource;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import app.util.Util;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
   public final AssetManager assets;
   /**
    * Bytes still allowed to be read, or -1 when the length is unknown; 0 makes read report end of
    * input.
    */
   public long bytesRemaining;
   public InputStream inputStream;
   public boolean opened;
   public Uri uri;

   public AssetDataSource(Context context) {
      super(false);
      this.assets = context.getAssets();
   }

   @Override
   public final void close() throws DataSourceOpenException {
      this.uri = null;

      try {
         InputStream stream = this.inputStream;
         if (stream != null) {
            stream.close();
         }
      } catch (IOException e) {
         throw new DataSourceOpenException(2000, e);
      } finally {
         // The finally block clears the stream and reports the end even when closing it throws, so
         // a failed close never leaves the source looking open.
         this.inputStream = null;
         if (this.opened) {
            this.opened = false;
            this.transferEnded();
         }
      }
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final long open(DataSpec dataSpec) {
      try {
         try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;
            String path = uri.getPath();
            // Throws NullPointerException when the URI has no path.
            path.getClass();
            // Example: "/android_asset/video/a.mp4" drops its 15-character prefix and becomes
            // "video/a.mp4", while "/clip.mp4" loses only its slash and becomes "clip.mp4".
            if (path.startsWith("/android_asset/")) {
               path = path.substring(15);
            } else if (path.startsWith("/")) {
               path = path.substring(1);
            }

            this.notifyListenersOpening();
            InputStream stream = this.assets.open(path, 1);
            // The stream is stored before the skip check, so close can still release it if open
            // fails from here on.
            this.inputStream = stream;
            // Skipping short of the position fails with code 2008; for example, position 150 in a
            // 100-byte asset skips only 100.
            if (stream.skip(position) < position) {
               throw new DataSourceOpenException(2008, (Throwable)null);
            }

            long length = dataSpec.length;
            if (length != -1L) {
               this.bytesRemaining = length;
            } else {
               this.bytesRemaining = (long)stream.available();
               // available() reports Integer.MAX_VALUE when the size is not known.
               if (this.bytesRemaining == 2147483647L) {
                  this.bytesRemaining = -1L;
               }
            }
         } catch (DataSourceOpenException e) {
            throw e;
         } catch (IOException e) {
            // FileNotFoundException maps to code 2005 and any other I/O failure to 2000.
            throw new DataSourceOpenException(e instanceof FileNotFoundException ? 2005 : 2000, e);
         }

         // Set only after every check passes, so close reports a transfer end only for transfers
         // that were initialized.
         this.opened = true;
         this.transferInitializing(dataSpec);
         return this.bytesRemaining;
      } catch (Throwable undeclared) {
         // rethrow always throws, so checked and unchecked exceptions leave open unchanged and
         // this throw is never reached.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws DataSourceOpenException {
      if (length == 0) {
         return 0;
      } else {
         long remaining = this.bytesRemaining;
         if (remaining == 0L) {
            return -1;
         } else {
            int toRead;
            // With an unknown length the full request is asked for. Otherwise it is capped: with
            // 10 bytes left and length 4096, at most 10 are read. The int cast holds because the
            // minimum never exceeds length.
            if (remaining == -1L) {
               toRead = length;
            } else {
               toRead = (int)Math.min(remaining, (long)length);
            }

            int count;
            try {
               int sdkVersion = Util.version;
               count = this.inputStream.read(buffer, offset, toRead);
            } catch (IOException e) {
               throw new DataSourceOpenException(2000, e);
            }

            // End of stream leaves bytesRemaining and the listeners untouched.
            if (count == -1) {
               return -1;
            } else {
               remaining = this.bytesRemaining;
               if (remaining != -1L) {
                  this.bytesRemaining = remaining - (long)count;
               }

               this.bytesTransferred(count);
            }

            return count;
         }
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
