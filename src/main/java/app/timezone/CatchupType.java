package app.timezone;

/** The rule that produced a catch-up URL, in the order CatchupUrls tries the rules. */
public enum CatchupType {
    VOD,
    APPEND,
    SHIFT,
    FLUSSONIC,
    TEMPLATE,
    XTREAM_PROVIDER_HLS,
    XTREAM_PROVIDER_TS,
    XTREAM_LOCAL_HLS,
    XTREAM_LOCAL_TS,
    XTREAM_UTC_HLS,
    XTREAM_UTC_TS
}
