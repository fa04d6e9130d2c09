package app.theme;

import app.epg.AppUtils;

/**
 * Id of a built-in theme, stored by name. Legacy stored names are read through parseEpgMode.
 */
public enum ThemeId {
    DEFAULT_LITE_EPG,
    MODERN_MOVIE_TV,
    DEFAULT_PREMIUM_EPG,
    EPG_THE_OTHER_GUYS,
    LITE_OTHER_MATES_EPG,
    EPG_FUTURISTIC_IPTV,
    EPG_RETRO_50S,
    EPG_SPORTS_NIGHT;

    /** The helper that reads stored theme names (ThemeId's companion). */
    public static final AppUtils utils = new AppUtils(0);
    public static final AppUtils appUtils = utils;

    /** A stored name as a ThemeId, legacy names included; null or unknown names give null. */
    public static ThemeId parseEpgMode(String value) {
        return AppUtils.parseEpgMode(value);
    }

    public static ThemeId findTheme(String value) {
        return AppUtils.parseEpgMode(value);
    }
}
