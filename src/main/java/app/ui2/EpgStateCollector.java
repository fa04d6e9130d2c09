/*
 * Coroutine body that turns the theme held in a state into a RemoteEpgThemePayload, hands it to
 * RemoteUiState.themePayload, and finishes without suspending. a0 creates a fresh instance through
 * c that shares the same state and runs its g once with Unit. Every payload field is read from the
 * state's value at the time g runs.
 */
package app.ui2;

import app.remote.RemoteEpgThemePayload;
import app.remote.RemoteUiState;
import app.theme.ThemeDefinition;
import app.theme.ThemePalette;
import app.util.AppUtilsKt;

public final class EpgStateCollector extends w4.i_2 implements D4.e_2 {
    public final J.N0_2 $theme;

    public EpgStateCollector(J.N0_2 state, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.$theme = state;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EpgStateCollector(this.$theme, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((EpgStateCollector) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // The palette is read once. Its eight colors go into the payload in this order:
        // screenBackground, surface, buttonBackground, focus, accent, textPrimary, textSecondary
        // and overlayBackground, each converted by AppUtilsKt.toHexColorString.
        ThemePalette themePalette = ((ThemeDefinition) this.$theme.getValue()).palette;
        Q4.c0_2 activeJobRef = RemoteUiState.selectedTab;
        String activeVariantId;
        // Theme id, base layout and visual style are sent as enum constant names. A null
        // activeVariantId becomes an empty string, so that payload field never holds null.
        RemoteUiState.themePayload.l(new RemoteEpgThemePayload(((ThemeDefinition) this.$theme.getValue()).id.name(), ((ThemeDefinition) this.$theme.getValue()).displayName, ((ThemeDefinition) this.$theme.getValue()).baseLayout.name(), ((ThemeDefinition) this.$theme.getValue()).visualStyle.name(), (activeVariantId = ((ThemeDefinition) this.$theme.getValue()).activeVariantId) == null ? "" : activeVariantId, AppUtilsKt.toHexColorString(themePalette.screenBackground), AppUtilsKt.toHexColorString(themePalette.surface), AppUtilsKt.toHexColorString(themePalette.buttonBackground), AppUtilsKt.toHexColorString(themePalette.focus), AppUtilsKt.toHexColorString(themePalette.accent), AppUtilsKt.toHexColorString(themePalette.textPrimary), AppUtilsKt.toHexColorString(themePalette.textSecondary), AppUtilsKt.toHexColorString(themePalette.overlayBackground)));
        return q4.m_2.a;
    }
}
