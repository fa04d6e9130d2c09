/*
 * Handles a tap on a settings menu entry. It finds the tile for the chosen MenuAction in
 * menuItems, stops at locked tiles and otherwise carries out the action. An action either
 * navigates the NavHostController to a route string, sets one of the held state holders to true,
 * saves a preference, or starts an outside step such as a browser intent or an update check. The
 * holders and strings are fixed at construction, so a value set here is seen by anything that
 * holds the same holder.
 */
package app.settings;

import dev.sluice.sluicebox.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import activity.BaseActivity;

import app.billing.ContentType;
import app.sync.BillingViewModel;
import app.util.DensityUtils;
import app.util.MathUtils;

import java.util.Iterator;
import java.util.List;

public final class MenuActionHandler extends E4.l_2 implements D4.c_2 {
    /**
     * Searched linearly on each call. Tiles are matched by reference equality between their key
     * and the action, and the first match wins.
     */
    public final List menuItems;
    public final androidx.activity.ComponentActivity activity;
    /**
     * Text of the long toast shown when a locked tile is chosen.
     */
    public final String message;
    public final androidx.navigation.NavHostController navigator;
    public final String featureName;
    public final BillingViewModel subscription;
    public final String featureAlt;
    /**
     * Current EPG text size, captured at construction; case 16 derives the next size from it.
     */
    public final int textSize;
    public final J.U_2 upgradeState;
    public final J.U_2 restoreState;
    public final J.Z_2 scaleState;
    public final J.U_2 tvScanState;
    public final J.U_2 debugState;
    public final J.U_2 multiScreenState;
    public final J.U_2 paywallState;
    public final J.U_2 epgState;
    public final J.U_2 dvrState;
    public final J.U_2 sortState;
    public final J.U_2 layoutState;
    public final J.U_2 backupState;
    public final J.U_2 diagnosticsState;
    public final J.U_2 driveState;
    public final J.U_2 resetState;

    public MenuActionHandler(java.util.List list, androidx.activity.ComponentActivity context, String str, androidx.navigation.NavHostController navHostController, String str2, BillingViewModel billingViewModel, String str3, int i, J.U_2 mutableState, J.U_2 mutableState2, J.Z_2 mutableIntState, J.U_2 mutableState3, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, J.U_2 mutableState8, J.U_2 mutableState9, J.U_2 mutableState10, J.U_2 mutableState11, J.U_2 mutableState12, J.U_2 mutableState13, J.U_2 mutableState14) {
        super(1);
        this.menuItems = list;
        this.activity = context;
        this.message = str;
        this.navigator = navHostController;
        this.featureName = str2;
        this.subscription = billingViewModel;
        this.featureAlt = str3;
        this.textSize = i;
        this.upgradeState = mutableState;
        this.restoreState = mutableState2;
        this.scaleState = mutableIntState;
        this.tvScanState = mutableState3;
        this.debugState = mutableState4;
        this.multiScreenState = mutableState5;
        this.paywallState = mutableState6;
        this.epgState = mutableState7;
        this.dvrState = mutableState8;
        this.sortState = mutableState9;
        this.layoutState = mutableState10;
        this.backupState = mutableState11;
        this.diagnosticsState = mutableState12;
        this.driveState = mutableState13;
        this.resetState = mutableState14;
    }

    @Override
    public final Object j(Object obj) {
        Object obj2;
        MenuAction menuAction = (MenuAction) obj;
        // When no tile has this key the search yields null, which is treated like an unlocked
        // tile, so the action still runs.
        Iterator it = this.menuItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (((SettingsTile) obj2).key == menuAction) {
                break;
            }
        }
        SettingsTile settingsTile = (SettingsTile) obj2;
        // GESTURES is exempt from the lock check and proceeds even on a locked tile.
        if (settingsTile != null && settingsTile.locked && menuAction != MenuAction.GESTURES) {
            Toast.makeText(this.activity, this.message, 1).show();
        } else {
            // Branches are keyed by the declaration order of MenuAction.
            switch (menuAction.ordinal()) {
                // Reordering or inserting MenuAction constants shifts every case below. Ordinal 7
                // and any ordinal above 22 have no case and fall through to the default, which
                // does nothing.
                case 0:
                    this.navigator.navigate("paywall?feature=Premium", ActionFunction.PREMIUM_PAYWALL_OPTIONS);
                    break;
                case 1:
                    // The feature name is URI-encoded before it is appended, so spaces or
                    // ampersands cannot break the query of the paywall route.
                    this.navigator.navigate(DensityUtils.buildRoute("paywall?feature=", Uri.encode(this.featureName)), ActionFunction.FEATURE_PAYWALL_OPTIONS);
                    break;
                case 2:
                    this.upgradeState.setValue(Boolean.TRUE);
                    this.subscription.refreshPurchases();
                    break;
                case 3:
                    this.navigator.navigate("paywall?feature=Restore", ActionFunction.RESTORE_PAYWALL_OPTIONS);
                    break;
                case 4:
                    this.restoreState.setValue(Boolean.TRUE);
                    break;
                case 5:
                    DensityUtils.incrementState(1, this.scaleState);
                    this.tvScanState.setValue(Boolean.TRUE);
                    break;
                case 6:
                    this.debugState.setValue(Boolean.TRUE);
                    break;
                case 8:
                    // With the multiscreen entitlement the tap goes straight to the multi-assign
                    // route. Without it, the tap goes to the paywall for featureAlt, encoded the
                    // same way as in case 1.
                    if (this.subscription.isFeatureAllowed(ContentType.MULTISCREEN)) {
                        this.navigator.navigate("multi_assign?mode=multi", ActionFunction.MULTI_ASSIGN_OPTIONS);
                        break;
                    } else {
                        this.navigator.navigate(DensityUtils.buildRoute("paywall?feature=", Uri.encode(this.featureAlt)), ActionFunction.MULTISCREEN_PAYWALL_OPTIONS);
                        break;
                    }
                case 9:
                    this.multiScreenState.setValue(Boolean.TRUE);
                    break;
                case 10:
                    this.navigator.navigate("provider_setup_debug", ActionFunction.PROVIDER_SETUP_OPTIONS);
                    break;
                case 11:
                    this.paywallState.setValue(Boolean.TRUE);
                    break;
                case 12:
                    this.epgState.setValue(Boolean.TRUE);
                    break;
                case 13:
                    this.dvrState.setValue(Boolean.TRUE);
                    break;
                case 14:
                    this.sortState.setValue(Boolean.TRUE);
                    break;
                case 15:
                    this.layoutState.setValue(Boolean.TRUE);
                    break;
                case 16:
                    int i = this.textSize;
                    // Cycles the size upward and wraps at 7. For example, 3 becomes 4, and 7 or
                    // any larger value becomes 1. Values below 7 are simply incremented, so 0
                    // becomes 1.
                    int i2 = i < 7 ? i + 1 : 1;
                    Context applicationContext = this.activity.getApplicationContext();
                    // The size is saved through the application context. Because textSize is
                    // final, repeated taps on the same handler instance all compute from the same
                    // starting value.
                    epg.EpgTextSizeKt.saveEpgTextSize(applicationContext, i2);
                    Toast.makeText(this.activity, "EPG text size: " + i2, 0).show();
                    break;
                case 17:
                    this.backupState.setValue(Boolean.TRUE);
                    break;
                case 18:
                    this.diagnosticsState.setValue(Boolean.TRUE);
                    break;
                case 19:
                    androidx.activity.ComponentActivity context = this.activity;
                    if (M4.s_2.f0("https://app-download.example/direct/download", "https://", false)) {
                        // Any Throwable from starting the VIEW intent, such as having no activity
                        // that can handle it, is caught and passed to j0.c_2.t, so it does not
                        // escape the click.
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-download.example/direct/download")));
                            break;
                        } catch (Throwable th) {
                            j0.c_2.t(th);
                            break;
                        }
                    }
                    break;
                case 20:
                    this.driveState.setValue(Boolean.TRUE);
                    break;
                case 21:
                    // The short toast appears before the check starts. The callback casts the
                    // activity to BaseActivity, so this case needs an activity of that type.
                    Toast.makeText(this.activity, R.string.settings_checking_for_updates, 0).show();
                    MathUtils.onCheckForUpdates(this.activity, new ToastCallback((BaseActivity) this.activity, 4));
                    break;
                case 22:
                    this.resetState.setValue(Boolean.TRUE);
                    break;
                default:
                    break;
            }
        }
        // Unit is returned on every path, whether the tile was locked or not.
        return q4.m_2.a;
    }
}
