package app.playback;

/**
 * How long the guide waits before going back on its own. The constant's name is what the
 * epg_auto_back_delay preference stores; the first constant is the default.
 */
public enum AutoBackDelay {
    OFF("Off"),
    SECONDS_10("10 seconds"),
    SECONDS_30("30 seconds"),
    MINUTE_1("1 minute");

    public final String label;

    AutoBackDelay(String label) {
        this.label = label;
    }
}
