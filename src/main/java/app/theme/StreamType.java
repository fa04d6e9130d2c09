package app.theme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Theme mode of the movie and series screens, stored by name under "vod_theme_mode". */
public enum StreamType {
    CURRENT_EPG_THEME;

    /** Every constant in declaration order. */
    public static final List<StreamType> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
