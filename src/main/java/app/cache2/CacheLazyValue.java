/*
 * Supplies the deferred values behind CacheEntry.status and CacheEntry.contentType. Each instance
 * is bound to one entry and one kind at construction, and compute reads that entry's headers only
 * when it is called.
 */
package app.cache2;

import Preconditions.LambdaImpl;

import app.live.DvrStatus;

import app.util.AppRepository;

import okhttp3.MediaType;

import functions.Producer;

import java.util.regex.Pattern;

// Computes one of the lazily parsed header values of a CacheEntry: 0 = status, otherwise the content type.
public final class CacheLazyValue extends LambdaImpl implements Producer {
   public final int kind;
   public final CacheEntry entry;

   public CacheLazyValue(CacheEntry entry, int kind) {
      super(0);
      this.kind = kind;
      this.entry = entry;
   }

   @Override
   public final Object compute() {
      CacheEntry entry = this.entry;
      switch(this.kind) {
         case 0:
            // The status is derived from the whole header set, not from a single header.
            return DvrStatus.fromHeaders(entry.headers);
         default:
            String contentTypeHeader = entry.headers.get("Content-Type");
            MediaType mimeType = null;
            if (contentTypeHeader != null) {
               try {
                  // A Content-Type that fails to parse gives null, the same result as a missing
                  // header, so callers see no exception.
                  mimeType = AppRepository.parseMediaType(contentTypeHeader);
               } catch (IllegalArgumentException e) {
                  mimeType = null;
               }
            }

            return mimeType;
      }
   }
}
