/*
 * Eight constant colors, each made once at class load by passing a fixed number to
 * ShapeDefaults.color and kept as a long.
 */
package app.theme;

import graphics.ShapeDefaults;

public abstract class ThemeColors {
    public static final long primaryColor = ShapeDefaults.color(4291869951L);
    public static final long secondaryColor = ShapeDefaults.color(4291609308L);
    public static final long tertiaryColor = ShapeDefaults.color(4293900488L);
    public static final long backgroundColor = ShapeDefaults.color(4284895396L);
    public static final long surfaceColor = ShapeDefaults.color(4284636017L);
    public static final long errorColor = ShapeDefaults.color(4286403168L);
    public static final long highlightColor = ShapeDefaults.color(4293717228L);
    /**
     * All eight are set in the one static initializer, so reading any one of them initializes them
     * all.
     */
    public static final long dividerColor = ShapeDefaults.color(4282927701L);
}
