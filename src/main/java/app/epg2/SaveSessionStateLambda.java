/*
 * A coroutine body that saves the settings screen position into the "app_session_state" shared
 * preferences. It writes only when shouldSave is true, settingsVisible holds true, and the view
 * model does not report saving as suppressed. Each call to invoke first builds a fresh copy bound
 * to the given continuation through create and then runs invokeSuspend once. The body never
 * suspends and always returns Unit. The state holders are read only when the body runs, so the
 * saved values are the ones current at that moment, not at construction.
 */
package app.epg2;

import android.content.Context;
import epg.navigation.NavigationState;
import app.sync.ChannelViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSessionStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldSave;
    public final ChannelViewModel settings;
    public final Context appContext;
    public final J.U_2 settingsVisible;
    public final J.U_2 settingsSection;
    public final J.Z_2 settingsItem;
    public final J.U_2 settingsPage;
    public final J.Z_2 settingsControl;
    public final J.U_2 settingsDetailFocused;

    public SaveSessionStateLambda(boolean shouldSave, ChannelViewModel settings, Context appContext, J.U_2 settingsVisible, J.U_2 settingsSection, J.Z_2 settingsItem, J.U_2 settingsPage, J.Z_2 settingsControl, J.U_2 settingsDetailFocused, Continuation completion) {
        super(2, completion);
        this.shouldSave = shouldSave;
        this.settings = settings;
        this.appContext = appContext;
        this.settingsVisible = settingsVisible;
        this.settingsSection = settingsSection;
        this.settingsItem = settingsItem;
        this.settingsPage = settingsPage;
        this.settingsControl = settingsControl;
        this.settingsDetailFocused = settingsDetailFocused;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but create does not use it. The copy shares the same state
        // holders, context and view model as this instance.
        return ((SaveSessionStateLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        J.Z_2 settingsControl = this.settingsControl;
        J.U_2 settingsDetailFocused = this.settingsDetailFocused;
        return new SaveSessionStateLambda(this.shouldSave, this.settings, this.appContext, this.settingsVisible, this.settingsSection, this.settingsItem, this.settingsPage, settingsControl, settingsDetailFocused, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0($result);
        Unit unitResult = Unit.INSTANCE;
        // The three checks run in order, so the view model is consulted only when saving is
        // requested and the settings view is visible.
        if (this.shouldSave) {
            float logoWidth = ChannelGuideKt.promoLogoWidth;
            if (((Boolean) this.settingsVisible.getValue()).booleanValue()) {
                if (!this.settings.isSessionSaveSuppressed()) {
                    // The section index comes from the NavigationState's selectedRowIndex. The
                    // item and control indices come from k() on their holders.
                    int settingsSectionIndex = ((NavigationState) this.settingsSection.getValue()).selectedRowIndex;
                    int settingsItemIndex = this.settingsItem.k();
                    String settingsPageValue = (String) this.settingsPage.getValue();
                    int settingsControlIndex = this.settingsControl.k();
                    boolean detailFocused = ChannelGuideKt.readBooleanState(this.settingsDetailFocused);
                    Context context = this.appContext;
                    E4.k_2.f("context", context);
                    // Negative indices are stored as 0; for example, a selectedRowIndex of -1 is
                    // saved as section 0. Each save rewrites version 1 and destination "SETTINGS"
                    // together with the settings keys. The application context is used rather than
                    // the captured one, mode 0 is MODE_PRIVATE, and apply() commits the edit
                    // asynchronously.
                    context.getApplicationContext().getSharedPreferences("app_session_state", 0).edit().putInt("version", 1).putString("destination", "SETTINGS").putInt("settings_section", settingsSectionIndex < 0 ? 0 : settingsSectionIndex).putInt("settings_item", settingsItemIndex < 0 ? 0 : settingsItemIndex).putString("settings_page", settingsPageValue).putInt("settings_control", settingsControlIndex < 0 ? 0 : settingsControlIndex).putBoolean("settings_detail_focused", detailFocused).apply();
                }
            }
        }
        return unitResult;
    }
}
