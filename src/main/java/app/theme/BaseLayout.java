package app.theme;

/** Layout family a theme builds on. */
public enum BaseLayout {
    DEFAULT_PREMIUM_EPG,
    OTHER_GUYS_EPG,
    STREAM_ON_DEMAND
}
