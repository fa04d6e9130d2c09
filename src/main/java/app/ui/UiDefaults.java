/*
 * Shared UI constants: a default text style built once from DefaultFamily, and elevation 2.
 */
package app.ui;

public abstract class UiDefaults {
    public static final androidx.compose.ui.text.TextStyle defaultTextStyle = anim.TextStyles.createStyle(anim.TextStyles.createFontFamily(ChannelInfo.DefaultFamily), 0, 0L, 6);
    public static final float defaultElevation = 2f;
}
