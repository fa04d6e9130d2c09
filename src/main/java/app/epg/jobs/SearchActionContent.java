/*
 * Composable block that renders an icon-and-label pair for a text and a resource id: kind 0 calls
 * CursorUtil.IconLabel, and any other kind calls MathUtils.LabeledIcon.
 */
package app.epg.jobs;

import androidx.compose.runtime.Composer;
import app.channels2.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import math.MathUtils;

public final class SearchActionContent extends Lambda implements Function2 {
    public final int kind;
    public final String text;
    public final int resId;
    /**
     * Flags given at construction. On each call they get their lowest bit set, go through J.q_2.Z,
     * and the result becomes the last argument of the render call.
     */
    public final int changedFlags;

    public SearchActionContent(String str, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.text = str;
        this.resId = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int flags = J.q_2.Z(this.changedFlags | 1);
                CursorUtil.IconLabel(this.text, this.resId, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = J.q_2.Z(this.changedFlags | 1);
                MathUtils.LabeledIcon(this.text, this.resId, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
