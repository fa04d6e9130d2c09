/*
 * One-argument callback that takes a number, boxes its int value as an Integer code and starts a
 * playlist refresh with the stored scope, flag, view model and navigator. Unlike IconSetterLambda
 * kinds 0 and 1, which pass a null code, this passes the received value.
 */
package app.ui2;

import app.sync.ChannelViewModel;
import app.util.AppUtilsKt;

public final class IntConsumerLambda extends E4.l_2 implements D4.c_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean flag;
    public final ChannelViewModel viewModel;
    public final androidx.navigation.NavHostController navigator;
    public final int kind;

    public IntConsumerLambda(kotlinx.coroutines.CoroutineScope coroutineScope, boolean flag, ChannelViewModel channelViewModel, androidx.navigation.NavHostController navigator, int kind) {
        super(1);
        this.kind = kind;
        this.scope = coroutineScope;
        this.flag = flag;
        this.viewModel = channelViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        // Any Number is accepted and narrowed by intValue, so a Long or a Double is truncated
        // before use.
        int intValue = ((Number) obj).intValue();
        // Both branches make the same call, so kind has no effect on behaviour.
        switch (kind) {
            case 0:
                Integer code = intValue;
                ChannelViewModel target = this.viewModel;
                androidx.navigation.NavHostController navigator = this.navigator;
                AppUtilsKt.launchPlaylistRefresh(this.scope, this.flag, target, navigator, code);
                return q4.m_2.a;
            default:
                Integer code2 = intValue;
                ChannelViewModel target2 = this.viewModel;
                androidx.navigation.NavHostController navigator2 = this.navigator;
                AppUtilsKt.launchPlaylistRefresh(this.scope, this.flag, target2, navigator2, code2);
                return q4.m_2.a;
        }
    }
}
