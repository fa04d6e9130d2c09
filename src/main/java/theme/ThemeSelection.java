package theme;

import app.theme.StreamType;

/** The stored choice of which theme the on-demand screens use. */
public final class ThemeSelection {
    public static final StreamType CURRENT_EPG_THEME = StreamType.CURRENT_EPG_THEME;

    private ThemeSelection() {
    }
}
