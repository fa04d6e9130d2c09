/*
 * Zero-argument callback with two shapes that share the same Object fields. Kinds 0 and 1, built
 * by the first constructor, start a playlist refresh with no code. The second constructor fixes
 * kind 2, which stores a new icon, flag and callback in a PointerIconState and calls the callback
 * only when the icon actually changes.
 */
package app.ui2;

import app.sync.ChannelViewModel;
import app.ui.DispatchingFunction;
import app.util.AppUtilsKt;

public final class IconSetterLambda extends E4.l_2 implements D4.a_2 {
    public final int kind;
    public final boolean flag;
    /**
     * Holds the coroutine scope for kinds 0 and 1, or the PointerIconState for kind 2; icon and
     * onSetIcon likewise hold the view model and the navigator in the first shape.
     */
    public final Object state;
    public final Object icon;
    public final Object onSetIcon;

    public IconSetterLambda(kotlinx.coroutines.CoroutineScope coroutineScope, boolean flag, ChannelViewModel channelViewModel, androidx.navigation.NavHostController navigator, int kind) {
        super(0);
        this.kind = kind;
        this.state = coroutineScope;
        this.flag = flag;
        this.icon = channelViewModel;
        this.onSetIcon = navigator;
    }

    public IconSetterLambda(app.pointer.PointerIconState state, androidx.compose.ui.input.pointer.PointerIcon icon, boolean flag, DispatchingFunction onSetIcon) {
        super(0);
        this.kind = 2;
        this.state = state;
        this.icon = icon;
        this.flag = flag;
        this.onSetIcon = onSetIcon;
    }

    @Override
    public final Object o() {
        switch (this.kind) {
            case 0:
            case 1:
                AppUtilsKt.launchPlaylistRefresh((kotlinx.coroutines.CoroutineScope) this.state, this.flag, (ChannelViewModel) this.icon, (androidx.navigation.NavHostController) this.onSetIcon, null);
                return q4.m_2.a;
            default:
                app.pointer.PointerIconState state = (app.pointer.PointerIconState) this.state;
                state.getClass();
                androidx.compose.ui.input.pointer.PointerIcon icon = (androidx.compose.ui.input.pointer.PointerIcon) this.icon;
                E4.k_2.f("icon", icon);
                kotlin.jvm.functions.Function1 onSetIcon = (kotlin.jvm.functions.Function1) this.onSetIcon;
                E4.k_2.f("onSetIcon", onSetIcon);
                // The callback fires only when the new icon differs from state.c, state.h is true
                // and state.g is false. The comparison must run before the stores below, or a
                // change would never be seen.
                if (!E4.k_2.a(state.c, icon) && state.h && !state.g) {
                    onSetIcon.invoke(icon);
                }
                // These three stores happen on every call, whether or not the callback was
                // invoked.
                state.c = icon;
                state.d = this.flag;
                state.e = onSetIcon;
                return q4.m_2.a;
        }
    }
}
