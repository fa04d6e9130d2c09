/*
 * Pairs an ImportResult with a coroutine Semaphore of the given permit count; every CacheKey
 * equals every other and all share one hash, so any two instances match as the same key.
 */
package io.media;

public final class CacheKey {

    public final kotlinx.coroutines.sync.Semaphore pool;

    public final ImportResult source;

    public CacheKey(int permits, ImportResult source) {
        this.source = source;
        this.pool = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
