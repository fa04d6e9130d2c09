/*
 * Declares a stream that can be closed and asked whether it is exhausted.
 */
package app.cache2;

public interface CacheStream {
   void close();

   boolean exhausted();
}
