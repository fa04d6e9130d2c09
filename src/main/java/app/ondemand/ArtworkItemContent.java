/*
 * Serves as a three-argument Compose content lambda whose fixed mode picks one of two call shapes.
 * Modes 0 and 3 pass DvrStatus.createIcon(), a modifier sized from 36 times scale and the
 * surfaceDark color to H.G_2.b. Modes 1, 2 and every other value pass a string resource, a
 * modifier from 34 times scale and a text style built from 16 scaled by scale to B.w0_2.c. The
 * first argument is ignored. The second must be the Composer and the third a Number carrying the
 * changed bits.
 */
package app.ondemand;

import dev.sluice.sluicebox.R;
import app.live.DvrStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ArtworkItemContent extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 3 falls to the default case, which uses
     * the artwork heading string.
     */
    public final int mode;
    /**
     * Multiplier applied to every size here. For example, scale 1.5 gives 54 for the icon modifier
     * and 51 for the text modifier.
     */
    public final float scale;

    public ArtworkItemContent(float f, int i) {
        super(3);
        this.mode = i;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer;
        switch (this.mode) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Mask 81 keeps bits 0, 4 and 6 of the changed flags, and the body is skipped only
                // when the result is exactly 16 and the composer reports skipping. So changed 16
                // while skipping goes to skipToGroupEnd, while changed 17 (17 & 81 = 17) always
                // runs the body.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    H.G_2.b(DvrStatus.createIcon(), null, androidx.compose.foundation.layout.d_2.i(W.j_2.c, this.scale * 36.0f), OnDemandColors.surfaceDark, composer, 3120, 0);
                    break;
                } else {
                    // A skipped body still has to move the composer past this group's content,
                    // which skipToGroupEnd does.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    long j = OnDemandColors.surfaceLight;
                    androidx.compose.ui.text.font.FontFamily appFontFamily = EpgUtils.fontFamily;
                    float f = this.scale;
                    // Mode 1 uses surfaceLight text. Mode 2 and the default use the same 16 size,
                    // font and 34 times scale modifier, so a sizing change here usually belongs in
                    // those branches too.
                    B.w0_2.c(r3.g_2.o(R.string.heading_events, composer2), androidx.compose.foundation.layout.a_2.j(W.j_2.c, 34.0f * f), y0.TextStyles.of(j, EpgUtils.scaleToLong(16.0f, f), appFontFamily), null, 0, false, 0, 0, composer2, 0, 504);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 81) != 16 || !composer3.getSkipping()) {
                    // Differs from mode 1 only in its string resource and in using surfaceDark for
                    // the text color.
                    String stringResource = r3.g_2.o(R.string.publish_to_synology, composer3);
                    long j2 = OnDemandColors.surfaceDark;
                    androidx.compose.ui.text.font.FontFamily appFontFamily2 = EpgUtils.fontFamily;
                    float f2 = this.scale;
                    B.w0_2.c(stringResource, androidx.compose.foundation.layout.a_2.j(W.j_2.c, f2 * 34.0f), y0.TextStyles.of(j2, EpgUtils.scaleToLong(16.0f, f2), appFontFamily2), null, 0, false, 0, 0, composer3, 0, 504);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Makes exactly the same call as mode 0, so modes 0 and 3 produce identical content.
            case 3:
                composer = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 81) != 16 || !composer.getSkipping()) {
                    H.G_2.b(DvrStatus.createIcon(), null, androidx.compose.foundation.layout.d_2.i(W.j_2.c, this.scale * 36.0f), OnDemandColors.surfaceDark, composer, 3120, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Reached for mode 4 and for any other value outside 0 to 3, including negatives.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 81) != 16 || !composer4.getSkipping()) {
                    long j3 = OnDemandColors.surfaceLight;
                    androidx.compose.ui.text.font.FontFamily appFontFamily3 = EpgUtils.fontFamily;
                    float f3 = this.scale;
                    B.w0_2.c(r3.g_2.o(R.string.heading_artwork, composer4), androidx.compose.foundation.layout.a_2.j(W.j_2.c, 34.0f * f3), y0.TextStyles.of(j3, EpgUtils.scaleToLong(16.0f, f3), appFontFamily3), null, 0, false, 0, 0, composer4, 0, 504);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
