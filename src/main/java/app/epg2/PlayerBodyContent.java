/*
 * Supplies the player body as a composable lambda, choosing the layout by the theme's visual
 * style: FUTURISTIC_IPTV renders futuristicPlayerBody, and any other style renders playerBody with
 * the UI state's feedTitle as its title, the theme variant and the current time.
 */
package app.epg2;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.theme.ThemeDefinition;
import app.theme.ThemeVariant;
import app.theme.VisualStyle;

public final class PlayerBodyContent extends Lambda implements Function2 {
    public final ThemeDefinition settings;
    public final ExoPlayer player;
    public final boolean isLandscape;
    public final PlaybackUiState uiState;
    public final androidx.compose.ui.Modifier modifier;
    public final ThemeVariant config;

    public PlayerBodyContent(ThemeDefinition themeDefinition, ExoPlayer exoPlayer, boolean z, PlaybackUiState playbackUiState, androidx.compose.ui.Modifier modifier, ThemeVariant themeVariant) {
        super(2);
        this.settings = themeDefinition;
        this.player = exoPlayer;
        this.isLandscape = z;
        this.uiState = playbackUiState;
        this.modifier = modifier;
        this.config = themeVariant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the changed bits masked with 11 equal 2 and the composer reports skipping, the
        // previous output is kept and neither body is called.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.settings.visualStyle == VisualStyle.FUTURISTIC_IPTV) {
            // Each branch sits in its own replaceable group with its own key, so a change of style
            // swaps whole groups instead of mixing slots of the two bodies.
            composer.startReplaceableGroup(-668267804);
            PlayerScreenKt.futuristicPlayerBody(this.player, this.isLandscape, this.uiState, this.modifier, composer, 520, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-668267584);
            String title = this.uiState.feedTitle;
            // The time is read on every run of this lambda, so each recomposition passes a new
            // value; the null and false arguments fill positions this caller does not set.
            PlayerScreenKt.playerBody(this.player, this.isLandscape, null, false, null, title, null, null, null, null, null, this.uiState, this.config, System.currentTimeMillis(), this.modifier, composer, 920153480, 70, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
