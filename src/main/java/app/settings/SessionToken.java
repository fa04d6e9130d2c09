/*
 * Holds a creation time fixed at construction, plus a retry count and a last-use time that start
 * as null and 0.
 */
package app.settings;

public final class SessionToken {
    public Integer retryCount;
    public final long createdAt;
    public long lastUsedAt;

    public SessionToken(long createdAt) {
        this.createdAt = createdAt;
    }
}
