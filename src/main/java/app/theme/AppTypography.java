/*
 * Builds one default text style at class load and wraps it in a Program. The style uses the
 * default font family at normal weight, plus values made by passing 16, 24 and 0.5 through b_2.a0
 * and b_2.Z.
 */
package app.theme;

import app.ui.gesture.Program;

import font.FontFamilies;
import androidx.compose.ui.text.font.FontFamily;
import font.FontWeight;

import style.TextStyleSpec;

public abstract class AppTypography {

    public static final Program defaultTextStyle;

    static {
        FontFamily fontFamily = FontFamilies.defaultFamily;
        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.normal;
        long fontSize = android.support.v4.media.session.b_2.a0(16);
        long lineHeight = android.support.v4.media.session.b_2.a0(24);
        long letterSpacing = android.support.v4.media.session.b_2.Z(0.5d);
        // The style is created once and held in a static field, so every reader of
        // defaultTextStyle gets the same instance.
        androidx.compose.ui.text.TextStyle textStyleSpec = TextStyleSpec.create(0L, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight, 16645977);
        defaultTextStyle = new Program(textStyleSpec, 32255);
    }
}
