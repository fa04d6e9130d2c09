package app.epg2;

import app.epg.BufferProfile;
import app.ondemand.SortOption;
import app.player.CaptionStyle;
import app.player.SubtitleMode;
import app.theme.AnalyticsContext;
import app.theme.FocusTarget;
import app.theme.StreamType;

/**
 * Each table is built once, when the class is first used, from its enum's values(). Names do not
 * match types: mediaStateEntries comes from SortOption and stallEntries from BufferProfile. Go by
 * the initializer.
 */
public abstract class PlayerEnumTables {
    public static final x4.a_2 mediaStateEntries = r.X_2.f(SortOption.values());
    public static final x4.a_2 subtitleModeEntries = r.X_2.f(SubtitleMode.values());
    public static final x4.a_2 qualityEntries = r.X_2.f(FocusTarget.values());
    public static final x4.a_2 bufferEntries = r.X_2.f(StreamType.values());
    public static final x4.a_2 retryEntries = r.X_2.f(AnalyticsContext.values());
    public static final x4.a_2 captionStyleEntries = r.X_2.f(CaptionStyle.values());
    public static final x4.a_2 stallEntries = r.X_2.f(BufferProfile.values());
}
