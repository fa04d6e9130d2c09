/*
 * Composes the on-demand browser for the player route through BrowseHelpers.browse. It passes the
 * content type, the inner theme and the autoplay, selection, episode and resume values parsed by
 * the route. It also builds the callbacks the browser needs: two NavigationActions, two
 * OpenSectionActions for VOD and SERIES, and a SwitchLambda over the theme and billing view
 * models. New callback objects are created on each run of the body.
 */
package app.ui2;

import android.content.Context;

import app.ondemand.BrowseHelpers;

import app.sync.BillingViewModel;
import app.sync.ThemeViewModel;

import app.live.ContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import app.ui.SwitchLambda;
import app.theme.ThemeDefinition;

/**
 * Player route content: shows the on-demand browser with the route's
 * autoplay, selection, episode and resume arguments.
 */
public final class PlayerContentLambda extends Lambda implements Function2 {
    public final NavHostController navController;
    public final ContentType contentType;
    /**
     * Stored as given; invoke hands the browser its negation.
     */
    public final boolean flag;
    public final ThemeDefinition theme;
    /**
     * The next four values are 0 when the route did not supply them.
     */
    public final int autoplayId;
    public final int selectId;
    public final int episodeId;
    public final long resumeMs;
    public final Context context;
    public final BillingViewModel billing;
    public final ThemeViewModel themeViewModel;

    public PlayerContentLambda(NavHostController navhostcontroller, ContentType contenttype, boolean flag, ThemeDefinition themedefinition, int j, int k, int l, long l1, Context context, BillingViewModel billingviewmodel, ThemeViewModel themeviewmodel) {
        super(2);
        this.navController = navhostcontroller;
        this.contentType = contenttype;
        this.flag = flag;
        this.theme = themedefinition;
        this.autoplayId = j;
        this.selectId = k;
        this.episodeId = l;
        this.resumeMs = l1;
        this.context = context;
        this.billing = billingviewmodel;
        this.themeViewModel = themeviewmodel;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        int i = ((Number) obj1).intValue();
        // Bits 0x0B equal to 2 mean no relevant change; when the composer can skip, the browser is
        // left as it was.
        if ((i & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean z = !this.flag;
            // Codes 7 and 8 pick two distinct navigation behaviours. Their order in the browse
            // call below fixes which parameter each one fills.
            NavigationAction navigationAction = new NavigationAction(this.navController, 7);
            NavigationAction navigationAction2 = new NavigationAction(this.navController, 8);
            // Variant 0 opens the VOD section and variant 1 the series section. Both reuse this
            // route's context, billing and nav controller.
            OpenSectionAction openSectionAction = new OpenSectionAction(this.context, this.billing, this.navController, 0);
            OpenSectionAction openSectionAction2 = new OpenSectionAction(this.context, this.billing, this.navController, 1);
            // SwitchLambda variant 7, bound to the theme and billing view models.
            SwitchLambda switchLambda = new SwitchLambda(this.themeViewModel, 7, this.billing);
            // The trailing 4104, 0, 0 are the Compose changed and default flags for this call. If
            // the parameter list changes, they have to change with it.
            BrowseHelpers.browse(this.navController, this.contentType, z, this.theme, this.autoplayId, this.selectId, this.episodeId, this.resumeMs, navigationAction, navigationAction2, openSectionAction, openSectionAction2, switchLambda, composer, 4104, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
