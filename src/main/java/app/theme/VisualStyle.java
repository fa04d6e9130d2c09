package app.theme;

/** Look of a theme's guide screens. */
public enum VisualStyle {
    DEFAULT_LITE,
    DEFAULT_PREMIUM,
    STREAM_ON_DEMAND,
    OTHER_GUYS_GLASS,
    FUTURISTIC_IPTV,
    RETRO_50S,
    SPORTS_NIGHT
}
