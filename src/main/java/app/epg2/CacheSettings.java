package app.epg2;

/** Cache settings of the guide screen: a is how long cached data stays fresh, in milliseconds. */
public final class CacheSettings {
    public long a;
}
