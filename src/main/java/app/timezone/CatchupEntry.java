package app.timezone;

/** One candidate catch-up URL (headers encoded in, as DomainCodec.encode gives it) and the rule that made it. */
public final class CatchupEntry {
    public final CatchupType type;
    public final String url;

    public CatchupEntry(CatchupType type, String url) {
        this.type = type;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatchupEntry)) {
            return false;
        }
        CatchupEntry entry = (CatchupEntry) other;
        return this.type == entry.type && this.url.equals(entry.url);
    }

    public final int hashCode() {
        return this.type.hashCode() * 31 + this.url.hashCode();
    }

    public final String toString() {
        return "CatchupEntry(type=" + this.type + ", url=" + this.url + ")";
    }
}
