package text;

/** How text is painted: foreground, decoration, shadow and draw style (null where unset). */
public final class SpanAttributes {
    public final styles.ForegroundStyle foreground;
    public final styles.Decoration decoration;
    public final graphics.ShadowSpec shadow;
    public final androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle;

    public SpanAttributes(styles.ForegroundStyle foreground, styles.Decoration decoration, graphics.ShadowSpec shadow,
            androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle) {
        this.foreground = foreground;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
