/*
 * Coroutine body that acts only when the billing flag is true and the session theme is
 * EPG_THE_OTHER_GUYS. On a supported device it starts a purchase for the theme's active variant;
 * otherwise it switches the theme selector to a lite theme. a0 builds a fresh instance through c
 * that shares the activity and the three states, then runs its g once with Unit, and g never
 * suspends. The activity's billingViewModel must be set on both paths, and themeViewModel on the
 * fallback path, or g ends with an exception.
 */
package app.ui2;

import app.billing.DeviceInfo;
import app.epg.AppUtils;
import app.playlist.SourceRepository;
import app.sync.BillingViewModel;
import app.sync.EpgSettingsViewModel;
import app.theme.ThemeDefinition;
import app.theme.ThemeId;
import app.theme.ThemeSelector;
import dev.sluice.sluicebox.MainActivity;

public final class LiteThemeSync extends w4.i_2 implements D4.e_2 {
    public final MainActivity this$0;
    public final J.N0_2 $billingFlag;
    public final J.N0_2 $sessionFlow;
    public final J.N0_2 $deviceFlow;

    public LiteThemeSync(MainActivity mainActivity, J.N0_2 state, J.N0_2 state2, J.N0_2 state3, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.this$0 = mainActivity;
        this.$billingFlag = state;
        this.$sessionFlow = state2;
        this.$deviceFlow = state3;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LiteThemeSync(this.this$0, this.$billingFlag, this.$sessionFlow, this.$deviceFlow, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((LiteThemeSync) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // Any other combination, such as a false flag or a different theme id, returns at once and
        // changes nothing.
        if (!((Boolean) this.$billingFlag.getValue()).booleanValue() || ((ThemeDefinition) this.$sessionFlow.getValue()).id != ThemeId.EPG_THE_OTHER_GUYS) {
            return q4.m_2.a;
        }
        if (((DeviceInfo) this.$deviceFlow.getValue()).isSupported()) {
            BillingViewModel billingViewModel = this.this$0.billingViewModel;
            if (billingViewModel == null) {
                E4.k_2.j("billingViewModel");
                throw null;
            }
            // The variant id is passed exactly as the theme holds it, without the null-to-empty
            // mapping that the remote payload uses.
            billingViewModel.startPurchase(((ThemeDefinition) this.$sessionFlow.getValue()).activeVariantId);
        } else {
            // Fall back to the stored lite theme, or the default lite theme
            if (this.this$0.billingViewModel == null) {
                E4.k_2.j("billingViewModel");
                throw null;
            }
            EpgSettingsViewModel epgSettingsViewModel = this.this$0.themeViewModel;
            if (epgSettingsViewModel == null) {
                E4.k_2.j("themeViewModel");
                throw null;
            }
            ThemeSelector themeSelector = epgSettingsViewModel.themeSelector;
            SourceRepository sourceRepository = themeSelector.repository;
            sourceRepository.getClass();
            ThemeId themeId = ThemeId.LITE_OTHER_MATES_EPG;
            AppUtils appUtils = ThemeId.utils;
            // When the key is absent the preference read yields null, and that null goes to
            // AppUtils.parseEpgMode like any other string.
            String stringOrNull = sourceRepository.prefs.getString("lite_theme_id", null);
            appUtils.getClass();
            ThemeId themeId2 = AppUtils.parseEpgMode(stringOrNull);
            // A null parse result keeps LITE_OTHER_MATES_EPG.
            if (themeId2 != null) {
                themeId = themeId2;
            }
            // Only the two lite ids survive this test. For example, a stored value that parses to
            // EPG_THE_OTHER_GUYS is cleared here and replaced by LITE_OTHER_MATES_EPG below, while
            // DEFAULT_LITE_EPG is kept and selected.
            if (themeId != ThemeId.LITE_OTHER_MATES_EPG && themeId != ThemeId.DEFAULT_LITE_EPG) {
                themeId = null;
            }
            if (themeId == null) {
                themeId = ThemeId.LITE_OTHER_MATES_EPG;
            }
            themeSelector.selectTheme(themeId);
        }
        return q4.m_2.a;
    }
}
