/*
 * Shows the series player for the stored series, episode and start position, and lets the current
 * theme definition replace the built-in player. The definition is read from the composition. When
 * its six-argument player is set, it receives the same navigation controller and values the
 * default player would.
 */
package screens;

import player.PlayerContainer;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;

public final class SeriesPlayerContent extends E4.l_2 implements D4.e_2 {
    /**
     * Navigation controller forwarded to whichever player runs.
     */
    public final androidx.navigation.NavHostController service;
    public final int seriesId;
    public final int episodeId;
    public final long positionMs;

    public SeriesPlayerContent(androidx.navigation.NavHostController service, int seriesId, int episodeId, long positionMs) {
        super(2);
        this.service = service;
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.positionMs = positionMs;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme definition is read in its own group, before the branch that chooses the
            // player.
            composer.startReplaceableGroup(1784508916);
            ThemeDefinition definition = (ThemeDefinition) composer.consume(ThemeHost.LocalThemeDefinition);
            composer.endReplaceableGroup();

            // A theme may supply its own player; otherwise the default one is shown
            kotlin.jvm.functions.Function6 playerHost = definition.assets.seriesPlayer;
            if (playerHost != null) {
                // Each branch opens a group with its own key, so switching between the theme
                // player and the default player replaces the old content. The single call after
                // the branch closes whichever group was opened.
                composer.startReplaceableGroup(-952823284);
                Integer seriesId = Integer.valueOf(this.seriesId);
                Integer episodeId = Integer.valueOf(this.episodeId);
                // The ints and the long are boxed because the theme player is called through the
                // generic six-argument function.
                Long positionMs = Long.valueOf(this.positionMs);
                Integer changed = Integer.valueOf(8);
                playerHost.invoke(this.service, seriesId, episodeId, positionMs, composer, changed);
            } else {
                composer.startReplaceableGroup(-952823166);
                PlayerContainer.SeriesPlayer(this.service, this.seriesId, this.episodeId, this.positionMs, composer, 8, 0);
            }
            composer.endReplaceableGroup();
        }
        return q4.m_2.a;
    }
}
