package theme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How the retro theme sets programme titles, stored by name under "retro_50s_program_font_mode". */
public enum ProgramFontMode {
    CURSIVE;

    /** Every constant in declaration order. */
    public static final List<ProgramFontMode> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
