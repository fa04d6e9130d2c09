/*
 * Renders one of several small composable pieces for a browse list: a padded no-files message, a
 * provider artwork icon, lines of resource text, or a tab icon tinted by a Boolean. The mode
 * captured at construction chooses the piece and the captured ThemePalette supplies every colour,
 * so one class can serve many call sites. Each call casts its three untyped arguments to a
 * receiver scope or a Boolean, then a Composer, then the changed flags. It checks whether the
 * composer may skip, and otherwise draws and returns Unit.
 */
package app.backup.drive;

import app.ui.gesture.VodOrganizer;
import app.ui.gesture.PlaceholderUtil;

import app.util.AppUtilsKt;

import androidx.compose.runtime.Composer;

import app.theme.ThemePalette;

import Preconditions.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import ui.FillerModifiers;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.live.DvrStatus;

import app.dvr.DvrAndEpgUtils;

import app.channels2.MatchComposables;

import misc.MathUtils;

import android.support.v4.media.session.UiUtils;

import resources.StringResources;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;

/**
 * Both the palette and the mode are fixed when the instance is built, and super(3) declares the
 * three-argument arity that Function3 expects.
 */
public final class BrowseListItems extends Lambda implements Function3 {
    public final ThemePalette $colors;
    public final int mode;

    public BrowseListItems(ThemePalette themePalette, int i) {
        super(3);
        this.mode = i;
        this.$colors = themePalette;
    }

    // mode picks which list item or tab icon is drawn.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This shared base modifier gets padding or size layered onto it per case; cases that pass
        // null instead use no modifier at all.
        FillerModifiers modifier = FillerModifiers.DEFAULT;
        // This is the changed-flag value for an unchanged Boolean. Cases 6 through default OR it
        // into the flags when the composer reports no change, and OR in 4 when it does.
        int i = 2;
        Unit unit = Unit.INSTANCE;
        ThemePalette themePalette = this.$colors;
        // Modes 1 and 2 share one branch. The default branch handles 10 and every value not
        // listed.
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope actionType = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The receiver scope must be non-null, so checkParameter fails before anything is
                // drawn.
                Intrinsics.checkParameter("$this$item", actionType);
                // The body is skipped only when the masked flags equal 16 and the composer allows
                // skipping. For example, flags 16 give 16 & 81 = 16, which can skip, while flags
                // 17 give 17 & 81 = 17, so the text is emitted again.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textColor = themePalette.textSecondary;
                    long textSize = UiUtils.intToColor(13);
                    // The message gets padding 10 on every side and the palette's secondary text
                    // colour. The value returned by UiUtils.intToColor(13) goes in the text-size
                    // slot.
                    PlaceholderUtil.text("No supported files found here. Use Browse Device to search other storage locations.", androidx.compose.foundation.layout.PaddingModifiers.paddingAll(modifier, 10), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                }
                return unit;
            case 1:
            case 2:
                BoxScope artworkScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$ProviderArtwork", artworkScope);
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ImageVector artworkIcon = DvrStatus.getArtworkIcon();
                    long iconColor = themePalette.textSecondary;
                    // The artwork icon is drawn at size 36 in the secondary text colour. Both
                    // modes 1 and 2 produce exactly this output.
                    VodOrganizer.icon(artworkIcon, null, androidx.compose.foundation.layout.SizeModifiers.size(modifier, 36), iconColor, composer2, 432, 0);
                }
                return unit;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope actionType3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$item", actionType3);
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The label comes from a string resource that is looked up through the current
                    // composer.
                    String label = StringResources.stringResource(2131689986, composer3);
                    long textColor3 = themePalette.textSecondary;
                    long textSize3 = UiUtils.intToColor(12);
                    // Compared with case 0, this text uses a smaller size value (12) and less
                    // padding (8).
                    PlaceholderUtil.text(label, androidx.compose.foundation.layout.PaddingModifiers.paddingAll(modifier, 8), textColor3, textSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131056);
                }
                return unit;
            case 4:
                androidx.compose.foundation.lazy.LazyItemScope actionType4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$item", actionType4);
                if ((intValue4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Unlike case 3, this case passes no padding modifier and uses size 13 instead
                    // of 12.
                    PlaceholderUtil.text(StringResources.stringResource(2131689819, composer4), null, themePalette.textSecondary, UiUtils.intToColor(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                }
                return unit;
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope actionType5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$item", actionType5);
                if ((intValue5 & 81) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // This case keeps case 3's colour and size 12 but has no padding, and it
                    // passes extra non-default arguments with different flag masks than the other
                    // text cases.
                    PlaceholderUtil.text(StringResources.stringResource(2131689811, composer5), null, themePalette.textSecondary, UiUtils.intToColor(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer5, 3072, 3120, 120818);
                }
                return unit;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                // When the Boolean's flag bits are absent, they are filled in first. Incoming
                // flags 16 with an unchanged Boolean become 16|2 = 18, and 18 & 91 = 18, so the
                // icon can be skipped. A changed Boolean gives 16|4 = 20, and 20 & 91 = 16, so the
                // icon is redrawn. Flags that already set bits within 14 are used as they are.
                if ((((intValue6 & 14) == 0 ? intValue6 | (composer6.changed(booleanValue) ? 4 : i) : intValue6) & 91) == 18 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // A true argument tints the icon with textPrimary and false tints it with
                    // accent. From here to the default branch, only the icon source changes
                    // between cases.
                    VodOrganizer.icon(DvrAndEpgUtils.getAccountCircleIcon(), null, null, booleanValue ? themePalette.textPrimary : themePalette.accent, composer6, 48, 4);
                }
                return unit;
            case 7:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((((intValue7 & 14) == 0 ? intValue7 | (composer7.changed(booleanValue2) ? 4 : i) : intValue7) & 91) == 18 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    VodOrganizer.icon(DvrAndEpgUtils.getTvIcon(), null, null, booleanValue2 ? themePalette.textPrimary : themePalette.accent, composer7, 48, 4);
                }
                return unit;
            case 8:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((((intValue8 & 14) == 0 ? intValue8 | (composer8.changed(booleanValue3) ? 4 : i) : intValue8) & 91) == 18 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    VodOrganizer.icon(AppUtilsKt.getCloudSyncIcon(), null, null, booleanValue3 ? themePalette.textPrimary : themePalette.accent, composer8, 48, 4);
                }
                return unit;
            case 9:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((((intValue9 & 14) == 0 ? intValue9 | (composer9.changed(booleanValue4) ? 4 : i) : intValue9) & 91) == 18 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    VodOrganizer.icon(MatchComposables.getSettingsIcon(), null, null, booleanValue4 ? themePalette.textPrimary : themePalette.accent, composer9, 48, 4);
                }
                return unit;
            // This branch draws the MathUtils icon with the same tint rule as cases 6 to 9.
            default:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((((intValue10 & 14) == 0 ? intValue10 | (composer10.changed(booleanValue5) ? 4 : i) : intValue10) & 91) == 18 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    VodOrganizer.icon(MathUtils.getIcon(), null, null, booleanValue5 ? themePalette.textPrimary : themePalette.accent, composer10, 48, 4);
                }
                return unit;
        }
    }
}
