package app.ui2;

import androidx.navigation.NavHostController;
import app.sync.ChannelViewModel;
import kotlinx.coroutines.CoroutineScope;

/** What a player holder's factory works with: the scope, the channel view model and the navigator. */
public final class XtreamClient {
    public final CoroutineScope scope;
    public final ChannelViewModel viewModel;
    public final NavHostController navController;
    public final int kind;

    public XtreamClient(CoroutineScope scope, ChannelViewModel viewModel, NavHostController navController, int kind) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.navController = navController;
        this.kind = kind;
    }
}
