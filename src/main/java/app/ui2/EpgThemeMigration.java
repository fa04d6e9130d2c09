/*
 * A coroutine body, launched from the main activity, that matches the selected EPG theme to the
 * device's tier. It reads two Compose states. If the first is false it returns at once. Otherwise
 * the DeviceInfo in the second picks a branch. The lite branch forces the stored lite theme id
 * into one of two allowed lite themes. The premium branch replaces a lite EPG theme with a premium
 * one and records a preference flag. create copies the captured activity and states into a fresh
 * instance, and invoke builds one and runs its body straight through, since the body has no
 * suspension points.
 */
package app.ui2;

import android.content.SharedPreferences;

import app.billing.DeviceInfo;
import app.epg.AppUtils;
import app.playlist.SourceRepository;
import app.sync.EpgSettingsViewModel;
import app.theme.Surface;
import app.theme.ThemeId;
import app.theme.ThemeSelector;

import dev.sluice.sluicebox.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import core.CoreUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lang.Intrinsics;
import androidx.compose.runtime.State;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EpgThemeMigration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State enabledState;
    public final State liteState;

    public EpgThemeMigration(MainActivity mainActivity, State enabledState, State liteState, Continuation continuation) {
        super(2, continuation);
        activity = mainActivity;
        this.enabledState = enabledState;
        this.liteState = liteState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EpgThemeMigration) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgThemeMigration(activity, enabledState, liteState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, the usual first step of a suspend
        // body.
        CoreUtils.throwIfFailure(result);
        boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
        Unit unit = Unit.INSTANCE;
        // Nothing changes while the enabled state is false, whatever the tier.
        if (!enabled) {
            return unit;
        }
        boolean isPremium = ((DeviceInfo) this.liteState.getValue()).isPremium();
        ThemeId themeId = null;
        MainActivity mainActivity = this.activity;
        if (!isPremium) {
            // The activity's view models are late-initialised; if one is still unset here, the
            // uninitialised-property error is thrown instead of touching themes.
            if (mainActivity.billingViewModel == null) {
                Intrinsics.throwUninitialized("billingViewModel");
                throw null;
            }
            EpgSettingsViewModel epgSettingsViewModel = mainActivity.themeViewModel;
            if (epgSettingsViewModel == null) {
                Intrinsics.throwUninitialized("themeViewModel");
                throw null;
            }
            ThemeSelector themeSelector = epgSettingsViewModel.themeSelector;
            SourceRepository sourceRepository = themeSelector.repository;
            AppUtils appUtils = ThemeId.appUtils;
            // The lite theme id comes straight from the repository's preferences; a missing key
            // yields null before parsing.
            String string = sourceRepository.prefs.getString("lite_theme_id", null);
            appUtils.getClass();
            ThemeId parsed = AppUtils.parseEpgMode(string);
            // Lite users may only keep one of the lite EPG themes
            if (parsed != null) {
                // Example: a stored id that parses to DEFAULT_LITE_EPG is kept; one that parses to
                // any other theme, or does not parse at all, falls back to LITE_OTHER_MATES_EPG.
                if (parsed == ThemeId.LITE_OTHER_MATES_EPG || parsed == ThemeId.DEFAULT_LITE_EPG) {
                    themeId = parsed;
                }
                if (themeId == null) {
                    themeId = ThemeId.LITE_OTHER_MATES_EPG;
                }
            } else {
                themeId = ThemeId.LITE_OTHER_MATES_EPG;
            }
            // setTheme is called on every lite run, even when the kept theme is already the
            // current one.
            themeSelector.setTheme(themeId);
        }
        else {
            EpgSettingsViewModel epgSettingsViewModel = mainActivity.themeViewModel;
            if (epgSettingsViewModel == null) {
                Intrinsics.throwUninitialized("themeViewModel");
                throw null;
            }
            // The tier is read again from liteState, and the inner premium check depends on this
            // second read, not the first.
            boolean premium = ((DeviceInfo) this.liteState.getValue()).isPremium();
            ThemeSelector themeSelector = epgSettingsViewModel.themeSelector;
            themeSelector.getClass();
            if (premium) {
                SourceRepository sourceRepository = themeSelector.repository;
                ThemeId currentTheme = sourceRepository.getThemeId(Surface.EPG);
                // Only the two lite EPG themes are swapped for EPG_THE_OTHER_GUYS; any other EPG
                // theme already chosen is left as it is.
                if (currentTheme == ThemeId.DEFAULT_LITE_EPG || currentTheme == ThemeId.LITE_OTHER_MATES_EPG) {
                    themeSelector.setTheme(ThemeId.EPG_THE_OTHER_GUYS);
                }
                SharedPreferences sharedPreferences = sourceRepository.prefs;
                // The flag is written once; later runs find it true and skip the write.
                if (!sharedPreferences.getBoolean("premium_epg_default_applied", false)) {
                    sharedPreferences.edit().putBoolean("premium_epg_default_applied", true).apply();
                }
            }
        }
        return unit;
    }
}
