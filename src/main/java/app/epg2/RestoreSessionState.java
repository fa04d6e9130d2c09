/*
 * Restores the settings-screen position from the "app_session_state" SharedPreferences, with
 * $readyState$delegate recording whether a restore has happened. When disabled, g resets that flag
 * to false and returns. When enabled and already ready, it does nothing. Otherwise it reads the
 * saved section, item, page, control and detail-focus values, bounds them against $sections,
 * writes them into the holders and sets the flag true. Because disabling clears the flag, the next
 * enable restores again.
 */
package app.epg2;

import epg.navigation.NavigationState;

import java.util.List;

public final class RestoreSessionState extends w4.i_2 implements D4.e_2 {
    public final boolean $enabled;
    public final android.content.Context $context;
    public final java.util.List $sections;
    public final J.U_2 $readyState$delegate;
    public final J.U_2 $selectionState$delegate;
    public final J.Z_2 $sectionIndexState;
    public final J.U_2 $pageState$delegate;
    public final J.Z_2 $focusIndexState;
    public final J.U_2 $focusedState$delegate;

    public RestoreSessionState(boolean z, android.content.Context context, java.util.List list, J.U_2 mutableState, J.U_2 mutableState2, J.Z_2 mutableIntState, J.U_2 mutableState3, J.Z_2 mutableIntState2, J.U_2 mutableState4, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$context = context;
        this.$sections = list;
        this.$readyState$delegate = mutableState;
        this.$selectionState$delegate = mutableState2;
        this.$sectionIndexState = mutableIntState;
        this.$pageState$delegate = mutableState3;
        this.$focusIndexState = mutableIntState2;
        this.$focusedState$delegate = mutableState4;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((RestoreSessionState) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RestoreSessionState(this.$enabled, this.$context, this.$sections, this.$readyState$delegate, this.$selectionState$delegate, this.$sectionIndexState, this.$pageState$delegate, this.$focusIndexState, this.$focusedState$delegate, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        kotlin.Unit unit = q4.m_2.a;
        boolean z = this.$enabled;
        J.U_2 mutableState = this.$readyState$delegate;
        // Resetting the flag here is what allows a later enable to read the preferences again.
        if (!z) {
            float f = Defaults.defaultValue;
            mutableState.setValue(Boolean.FALSE);
            return unit;
        }
        float f2 = Defaults.defaultValue;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return unit;
        }
        java.util.List list = this.$sections;
        E4.k_2.f("context", this.$context);
        // The preferences are opened through the application context with mode 0, so the values do
        // not depend on which context was captured.
        android.content.SharedPreferences sharedPreferences = this.$context.getApplicationContext().getSharedPreferences("app_session_state", 0);
        // Missing int keys read as 0, and negative stored values are raised to 0 before use.
        int fontSize = sharedPreferences.getInt("settings_section", 0);
        if (fontSize < 0) {
            fontSize = 0;
        }
        int fontSize2 = sharedPreferences.getInt("settings_item", 0);
        if (fontSize2 < 0) {
            fontSize2 = 0;
        }
        String pageValue = sharedPreferences.getString("settings_page", null);
        String str = null;
        // A stored page for which the M4.s_2.a0 check holds is dropped, as if nothing had been
        // saved.
        if (pageValue != null && M4.s_2.a0(pageValue)) {
            pageValue = null;
        }
        int animatedState = sharedPreferences.getInt("settings_control", 0);
        if (animatedState < 0) {
            animatedState = 0;
        }
        boolean mutedState = sharedPreferences.getBoolean("settings_detail_focused", false);
        // The upper value from r4.n_2.x is raised to 0 when negative, so the bounds passed to
        // b_2.H never put the top below the bottom.
        int safeMaxIndex = r4.n_2.x(list);
        if (safeMaxIndex < 0) {
            safeMaxIndex = 0;
        }
        int sectionIndex = android.support.v4.media.session.b_2.H(fontSize, 0, safeMaxIndex);
        // If no section is found at sectionIndex, list2 is null. The item upper value is then 0
        // and no page can match.
        EpgSettingsSection epgSettingsSection = (EpgSettingsSection) r4.m_2.V(sectionIndex, list);
        List list2 = epgSettingsSection != null ? epgSettingsSection.items : null;
        int safeMaxIndex2 = list2 != null ? r4.n_2.x(list2) : 0;
        if (safeMaxIndex2 < 0) {
            safeMaxIndex2 = 0;
        }
        int coerceInInt = android.support.v4.media.session.b_2.H(fontSize2, 0, safeMaxIndex2);
        // The saved page is kept only if the chosen section's items contain it. Otherwise the page
        // holder is set to null.
        if (pageValue != null && list2 != null) {
            if (list2.contains(pageValue)) {
                str = pageValue;
            }
        }
        J.U_2 mutableState2 = this.$selectionState$delegate;
        // Mask 11 (binary 1011) keeps the first, second and fourth copy fields, so only the third
        // takes sectionIndex.
        mutableState2.setValue(NavigationState.copy$default((NavigationState) mutableState2.getValue(), null, 0, sectionIndex, 0L, 11));
        Defaults.restoreSettingsItem(coerceInInt, this.$sectionIndexState);
        this.$pageState$delegate.setValue(str);
        Defaults.restoreSettingsControl(animatedState, this.$focusIndexState);
        // Detail focus is on if it was saved as focused or if a page was restored.
        this.$focusedState$delegate.setValue(Boolean.valueOf(mutedState || str != null));
        // The flag is set last, after every holder is written. The check above then skips later
        // runs until a disable resets it.
        mutableState.setValue(Boolean.TRUE);
        return unit;
    }
}
