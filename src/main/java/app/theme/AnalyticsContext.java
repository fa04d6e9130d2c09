package app.theme;

/**
 * EPG engine profile, stored by name under "epg_engine_profile" and named in the EPG timing logs.
 * Unknown stored names fall back to FAST_INDEXED.
 */
public enum AnalyticsContext {
    FAST_INDEXED("Fast indexed", "Guide rows load from the channel index, a window at a time.");

    public final String label;
    public final String description;

    AnalyticsContext(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
