/*
 * Builds EnumEntries lists for seven enums once, when the class is initialised, by passing each
 * enum's values() to r.X_2.f.
 */
package app.epg2;

import app.epg.BufferProfile;
import app.ondemand.SortOption;
import app.player.CaptionStyle;
import app.player.SubtitleMode;
import app.theme.AnalyticsContext;
import app.theme.FocusTarget;
import app.theme.StreamType;

public abstract class PlayerEnumTables {
    public static final kotlin.enums.EnumEntries mediaStateEntries = r.X_2.f(SortOption.values());
    public static final kotlin.enums.EnumEntries subtitleModeEntries = r.X_2.f(SubtitleMode.values());
    /**
     * Each field holds the enum passed on its line, whatever its name: qualityEntries holds
     * FocusTarget, bufferEntries StreamType, retryEntries AnalyticsContext and stallEntries
     * BufferProfile.
     */
    public static final kotlin.enums.EnumEntries qualityEntries = r.X_2.f(FocusTarget.values());
    public static final kotlin.enums.EnumEntries bufferEntries = r.X_2.f(StreamType.values());
    public static final kotlin.enums.EnumEntries retryEntries = r.X_2.f(AnalyticsContext.values());
    public static final kotlin.enums.EnumEntries captionStyleEntries = r.X_2.f(CaptionStyle.values());
    public static final kotlin.enums.EnumEntries stallEntries = r.X_2.f(BufferProfile.values());
}
