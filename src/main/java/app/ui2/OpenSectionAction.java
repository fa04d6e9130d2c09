/*
 * Builds a zero-argument action that opens the on-demand section through
 * AppUtilsKt.navigateToOnDemand. The context, billing view model and nav controller captured at
 * construction go into that call. Only the content type differs: VOD for variant 0 and SERIES for
 * every other variant. Each call navigates again, so repeated clicks each trigger a navigation.
 */
package app.ui2;

import android.content.Context;

import app.sync.BillingViewModel;
import app.live.ContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;
import app.util.AppUtilsKt;

/**
 * Opens the on-demand section: movies for variant 0, series otherwise.
 */
public final class OpenSectionAction extends Lambda implements Function0 {
    /**
     * 0 selects VOD; any other value, such as the 1 used by the player content, selects SERIES.
     */
    public final int variant;
    public final Context context;
    public final NavHostController navController;
    public final BillingViewModel viewModel;

    public OpenSectionAction(Context context, BillingViewModel viewModel, NavHostController navController, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
    ContentType contentType = ContentType.VOD;
    BillingViewModel vodViewModel = this.viewModel;
    NavHostController vodNavController = this.navController;
    // The two branches are otherwise identical, so a change to the navigation call has to be made
    // in both.
    AppUtilsKt.navigateToOnDemand(this.context, vodViewModel, vodNavController, contentType);
    return Unit.INSTANCE;
            }
            default: {
    ContentType contentType = ContentType.SERIES;
    BillingViewModel seriesViewModel = this.viewModel;
    NavHostController seriesNavController = this.navController;
    AppUtilsKt.navigateToOnDemand(this.context, seriesViewModel, seriesNavController, contentType);
    return Unit.INSTANCE;
            }
        }
    }
}
