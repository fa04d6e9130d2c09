/*
 * Restart lambda shared by two panel composables. The Map constructor sets state 0 and re-invokes
 * ChannelGuideKt.ItemPanel, while the String constructor sets state 1 and re-invokes
 * ChannelGuideKt.TitledItemPanel. Each is called with the list, int, modifier and flag words
 * captured from the first call.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PanelContent extends Lambda implements Function2 {
    public final int state;
    /**
     * Holds the Map in state 0 and the String in state 1; invoke casts it according to state, so a
     * state that does not match the stored type would throw ClassCastException.
     */
    public final Object title;
    public final List items;
    public final int flags;
    public final Modifier modifier;
    public final int startFlags;
    public final int endFlags;

    public PanelContent(List list, Map map, int i, Modifier modifier, int i2, int i3) {
        super(2);
        this.state = 0;
        this.items = list;
        this.title = map;
        this.flags = i;
        this.modifier = modifier;
        this.startFlags = i2;
        this.endFlags = i3;
    }

    public PanelContent(String str, List list, int i, Modifier modifier, int i2, int i3) {
        super(2);
        this.state = 1;
        this.title = str;
        this.items = list;
        this.flags = i;
        this.modifier = modifier;
        this.startFlags = i2;
        this.endFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The forcing bit goes on startFlags only; endFlags is forwarded untouched.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.startFlags | 1);
                List list = this.items;
                Modifier modifier = this.modifier;
                int i2 = this.endFlags;
                ChannelGuideKt.ItemPanel(list, (Map) this.title, this.flags, modifier, composer, changed, i2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.startFlags | 1);
                List list2 = this.items;
                Modifier modifier2 = this.modifier;
                int i3 = this.endFlags;
                // Same pattern as case 0, with the title String leading the arguments.
                ChannelGuideKt.TitledItemPanel((String) this.title, list2, this.flags, modifier2, composer2, changed2, i3);
                return Unit.INSTANCE;
        }
    }
}
