/*
 * Serves three composable calls from one lambda class, chosen by branch: 0 calls
 * PlayerScreenKt.overlayContent and 1 calls AppUtils.liveRowMenu, both with index and a Modifier,
 * while any other value calls MathUtils.label with a String. The int argument of invoke is read
 * but not used.
 */
package app.epg2;

import common.MathUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import m3u.AppUtils;

public final class PlayerOverlayContent2 extends Lambda implements Function2 {
    public final int branch;
    public final int index;
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerOverlayContent2(int i, androidx.compose.ui.Modifier modifier, int i2, int i3, int i4) {
        super(2);
        this.branch = i4;
        this.index = i;
        this.content = modifier;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Branches 0 and 1 add bit 1 to changedFlags and pass defaultFlags last; the label branch
        // adds bit 1 to defaultFlags and passes index and changedFlags as plain ints. Example: the
        // String constructor given ("x", 4, 0, 6) calls label with 4, 0 and J.q_2.Z(7).
        switch (this.branch) {
            case 0:
                flags = J.q_2.Z(this.changedFlags | 1);
                // content must be a Modifier here, so the first constructor needs 0 or 1 as its
                // last argument; any other value routes a Modifier to the String cast.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                int defaultStreamTitle = this.defaultFlags;
                PlayerScreenKt.overlayContent(this.index, modifier, composer, flags, defaultStreamTitle);
                return Unit.INSTANCE;
            case 1:
                flags = J.q_2.Z(this.changedFlags | 1);
                AppUtils.liveRowMenu(this.index, (androidx.compose.ui.Modifier) this.content, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                flags = J.q_2.Z(this.defaultFlags | 1);
                int defaultStreamTitle3 = this.index;
                int defaultStreamTitleKey = this.changedFlags;
                MathUtils.label((String) this.content, defaultStreamTitle3, defaultStreamTitleKey, composer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets branch 2, and only here is content a String. With the first
     * constructor, content is a Modifier and the branch comes from the last argument.
     */
    public PlayerOverlayContent2(String str, int i, int i2, int i3) {
        super(2);
        this.branch = 2;
        this.content = str;
        this.index = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }
}
