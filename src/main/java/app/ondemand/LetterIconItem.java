/*
 * A lazy-list item body that draws one text label in one of three styles chosen by tag, with every
 * size multiplied by scale. Tag 0 and the default branch are identical: a fixed colour, a base
 * size of 14 and a modifier built from two scaled values. Tag 1 uses OnDemandColors.surfaceDark, a
 * base size of 16 and a modifier built from a single scaled value. Each branch first runs
 * Compose's skip check, so an unchanged item is not redrawn.
 */
package app.ondemand;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LetterIconItem extends Lambda implements Function3 {
    public final String label;
    public final float scale;
    public final int tag;

    /**
     * scale multiplies both the text size passed to BrowseHelpers.scaleToLong and every modifier
     * dimension; for scale 1.5 in tag 0 the modifier receives 51 and 12.
     */
    public LetterIconItem(float f, int i, String str) {
        super(3);
        this.tag = i;
        this.scale = f;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // This is Compose's standard skip: when the changed bits report no change and the
                // composer is skipping, the group is skipped instead of emitting the text again.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default branch uses the same colour literal, so tags 0 and 2 render
                    // alike.
                    long color = ColorKt.Color(4294937216L);
                    androidx.compose.ui.text.font.FontFamily fontFamily = BrowseHelpers.fontFamily;
                    long scaleToLong = BrowseHelpers.scaleToLong(14.0f, this.scale);
                    androidx.compose.ui.text.TextStyle textStyleSpec = y0.TextStyles.of(color, scaleToLong, fontFamily);
                    float f = this.scale;
                    B.w0_2.c(this.label, androidx.compose.foundation.layout.a_2.k(Modifier.Companion, 34.0f * f, 8.0f * f), textStyleSpec, null, 0, false, 0, 0, composer, 0, 504);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Tag 1 differs from the others in colour, in its larger base size and in its
                    // one-value modifier; with scale 2, scaleToLong receives 16 and 2, and the
                    // modifier receives 68.
                    long j = OnDemandColors.surfaceDark;
                    androidx.compose.ui.text.font.FontFamily fontFamily2 = BrowseHelpers.fontFamily;
                    long scaleToLong2 = BrowseHelpers.scaleToLong(16.0f, this.scale);
                    androidx.compose.ui.text.TextStyle textStyleSpec2 = y0.TextStyles.of(j, scaleToLong2, fontFamily2);
                    float f2 = this.scale;
                    B.w0_2.c(this.label, androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 34.0f * f2), textStyleSpec2, null, 0, false, 0, 0, composer2, 0, 504);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    long color2 = ColorKt.Color(4294937216L);
                    androidx.compose.ui.text.font.FontFamily fontFamily3 = BrowseHelpers.fontFamily;
                    long scaleToLong3 = BrowseHelpers.scaleToLong(14.0f, this.scale);
                    androidx.compose.ui.text.TextStyle textStyleSpec3 = y0.TextStyles.of(color2, scaleToLong3, fontFamily3);
                    float f3 = this.scale;
                    B.w0_2.c(this.label, androidx.compose.foundation.layout.a_2.k(Modifier.Companion, 34.0f * f3, 8.0f * f3), textStyleSpec3, null, 0, false, 0, 0, composer3, 0, 504);
                }
                return Unit.INSTANCE;
        }
    }
}
