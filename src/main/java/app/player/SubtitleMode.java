package app.player;

/**
 * Playback buffer profile. The constant's name is what the playback_buffer_profile preference
 * stores; the first constant is the default when nothing is stored.
 */
public enum SubtitleMode {
    BALANCED("Balanced", "Starts quickly and keeps a moderate buffer.", 15000, 50000, 2500, 5000),
    STABLE("Stable", "Keeps a large buffer for slow or uneven connections.", 30000, 120000, 5000, 10000),
    FAST_START("Fast start", "Starts and switches channels fastest with a small buffer.", 5000, 30000, 1000, 2000);

    public final String label;
    public final String description;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;

    SubtitleMode(String label, String description, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.label = label;
        this.description = description;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The profile stored under this name, or the first profile when the name is null or unknown. */
    public static SubtitleMode fromPreference(String name) {
        for (SubtitleMode mode : values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return values()[0];
    }
}
