package app.cache2;

import http.HttpRequest;

/**
 * Pairs a cached request with the response metadata stored for it.
 */
public final class CacheRecord {
   public final HttpRequest request;
   public final CacheEntry entry;

   public CacheRecord(HttpRequest request, CacheEntry entry) {
      this.request = request;
      this.entry = entry;
   }
}
