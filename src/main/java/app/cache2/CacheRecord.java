/*
 * Pairs a request with the cache entry stored for it; neither can change.
 */
package app.cache2;

import okhttp3.Request;

public final class CacheRecord {
   public final Request request;
   public final CacheEntry entry;

   public CacheRecord(Request request, CacheEntry entry) {
      this.request = request;
      this.entry = entry;
   }
}
