/*
 * Zero-argument action whose selector picks one of two channel view model operations, using the
 * host activity for feedback.
 */
package app.settings;

import activity.HostActivity;
import android.widget.Toast;
import app.sync.ChannelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaylistRefreshAction extends Lambda implements Function0 {
    /**
     * 0 calls getAllDataOrDefault with a toast callback; any other value starts a refresh.
     */
    public final int value;
    public final ChannelViewModel viewModel;
    public final HostActivity applicationContext;

    public PlaylistRefreshAction(ChannelViewModel viewModel, HostActivity context, int i) {
        super(0);
        this.value = i;
        this.viewModel = viewModel;
        this.applicationContext = context;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0: {
                // The host is cast to BaseActivity for ToastCallback kind 3, and the cast throws
                // if the host is not one.
                ToastCallback callback = new ToastCallback((activity.BaseActivity) this.applicationContext, 3);
                this.viewModel.getAllDataOrDefault(0, callback);
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.startRefresh();
                // Fixed message with short duration, shown right after startRefresh returns.
                Toast.makeText(this.applicationContext, "Playlist updated. Refresh started.", 0).show();
                return Unit.INSTANCE;
        }
    }
}
