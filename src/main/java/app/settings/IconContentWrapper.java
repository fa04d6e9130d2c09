/*
 * Draws one tinted icon chosen by iconIndex, as a composable lambda that takes a Composer and its
 * changed flags. Indexes 0 to 2 pick the DVR status, play-circle and TV icons, tinted with the
 * palette accent. Index 3 picks the default icon, and every other value, negatives included, picks
 * the play-circle icon; both of these use textPrimary.
 */
package app.settings;

import app.dvr.DvrAndEpgUtils;
import app.icons.AppIcons;
import app.live.DvrStatus;
import app.theme.ThemePalette;

public final class IconContentWrapper extends E4.l_2 implements D4.e_2 {
    /**
     * Fixed at construction and read only by the switch in a0, so index 1 and any unmatched index
     * show the same icon but with different tints.
     */
    public final int iconIndex;
    /**
     * Only its accent and textPrimary colours are read.
     */
    public final ThemePalette uiState;

    public IconContentWrapper(ThemePalette themePalette, int i) {
        super(2);
        this.iconIndex = i;
        this.uiState = themePalette;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        switch (this.iconIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Drawing is skipped when the changed flags masked with 11 equal 2 and the
                // composer allows skipping. For example, flags 2 give 2 & 11 = 2 and skip, while
                // flags 3 give 3 and draw again.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    H.G_2.b(DvrStatus.getStatus(), null, null, this.uiState.accent, composer, 48, 4);
                }
                return q4.m_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    H.G_2.b(DvrAndEpgUtils.getPlayCircleIcon(), null, null, this.uiState.accent, composer2, 48, 4);
                }
                return q4.m_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    H.G_2.b(DvrAndEpgUtils.getTvIcon(), null, null, this.uiState.accent, composer3, 48, 4);
                }
                return q4.m_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    H.G_2.b(AppIcons.getDefaultIcon(), null, null, this.uiState.textPrimary, composer4, 48, 4);
                }
                return q4.m_2.a;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    H.G_2.b(DvrAndEpgUtils.getPlayCircleIcon(), null, null, this.uiState.textPrimary, composer5, 48, 4);
                }
                return q4.m_2.a;
        }
    }
}
