/*
 * Renders one small tinted icon inside Compose content, chosen by a fixed index given at
 * construction. invoke receives the Composer and the changed-flags integer, returns early through
 * skipToGroupEnd when Compose allows skipping, and otherwise hands an ImageVector and a theme
 * colour to IconView.draw. Indexes 0 to 11 tint with theme.textPrimary; 12 to 28 and every other
 * value tint with theme.accent. Three cases build their vector on first use and store it in a
 * static field of another class, so later renders reuse the same ImageVector.
 */
package app.settings;

import app.catalog.CatalogItem;
import app.channels2.CursorUtil;
import app.channels2.MatchComposables;
import app.common.AppHelpers;
import kotlin.Unit;
import app.dvr.DvrAndEpgUtils;
import app.functions.SuspendFunction2;
import app.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import app.jvm.LambdaImpl;
import app.live.DvrStatus;
import app.m3u.AppUtils;
import app.math.MathUtils;
import androidx.compose.runtime.Composer;
import vectorpath.PathBuilder;
import app.theme.ThemePalette;
import app.ui.effects.IconSettings;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.effects.VectorIconBuilder;
import app.ui.gesture.IconView;
import app.util.AppUtilsKt;

/**
 * One class serves every icon variant; the index alone selects the branch, and an instance always
 * draws the same icon with the palette it was given.
 */
public final class IconRenderer extends LambdaImpl implements SuspendFunction2 {
    /**
     * Read on each invoke. Values 0 to 28 map to their own case; any other value, negative ones
     * included, falls to the default play-circle branch.
     */
    public final int index;
    /**
     * Only its textPrimary and accent colours are read. The field is final, so showing a different
     * palette takes a new instance.
     */
    public final ThemePalette theme;

    /**
     * super(2) declares the arity of two that matches invoke(obj, obj2).
     */
    public IconRenderer(ThemePalette theme, int i) {
        super(2);
        this.index = i;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ThemePalette theme = this.theme;
        // The index is fixed, so one instance takes the same branch on every recomposition.
        switch (this.index) {
            case 0:
                Composer $composer = (Composer) obj;
                // Skip rule shared by all branches: the flags are masked with 11 and compared with
                // 2, and only then is the composer asked whether it may skip. For flags 2 or 6 the
                // mask gives 2, so drawing is skipped when getSkipping is true; for flags 3 the
                // mask gives 3, so the icon is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
                    // The composer moves past this group's recorded content instead of drawing it
                    // again.
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    // Cases 0 and 5 draw this same icon with the textPrimary tint, and cases 17
                    // and 25 repeat it with accent. The trailing 48 and 4 are passed unchanged in
                    // every branch.
                    IconView.draw(android.support.v4.media.session.b_2.U(), null, null, theme.textPrimary, $composer, 48, 4);
                    break;
                }
            case 1:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    break;
                } else {
                    // Cases 1, 2 and 7 draw the cloud-sync icon in textPrimary; cases 12, 14, 15
                    // and 24 draw it in accent.
                    IconView.draw(AppUtilsKt.getCloudSyncIcon(), null, null, theme.textPrimary, $composer2, 48, 4);
                    break;
                }
            case 2:
                Composer $composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    break;
                } else {
                    // Identical to case 1; the two indexes give the same output.
                    IconView.draw(AppUtilsKt.getCloudSyncIcon(), null, null, theme.textPrimary, $composer3, 48, 4);
                    break;
                }
            case 3:
                Composer $composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                    break;
                } else {
                    // The value from MathUtils.getSecondaryTextStyle is passed as the ImageVector
                    // here and in case 19, which tints it with accent.
                    IconView.draw(MathUtils.getSecondaryTextStyle(), null, null, theme.textPrimary, $composer4, 48, 4);
                    break;
                }
            case 4:
                Composer $composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                    break;
                } else {
                    // The only index that draws the DvrStatus icon.
                    IconView.draw(DvrStatus.getStatusIcon(), null, null, theme.textPrimary, $composer5, 48, 4);
                    break;
                }
            case 5:
                Composer $composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                    break;
                } else {
                    // Same drawing as case 0.
                    IconView.draw(android.support.v4.media.session.b_2.U(), null, null, theme.textPrimary, $composer6, 48, 4);
                    break;
                }
            case 6:
                Composer $composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer7.getSkipping()) {
                    $composer7.skipToGroupEnd();
                    break;
                } else {
                    // Play-circle icon in textPrimary; case 26 and the default branch draw it in
                    // accent.
                    IconView.draw(DvrAndEpgUtils.getPlayCircleIcon(), null, null, theme.textPrimary, $composer7, 48, 4);
                    break;
                }
            case 7:
                Composer $composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer8.getSkipping()) {
                    $composer8.skipToGroupEnd();
                    break;
                } else {
                    // Same drawing as case 1.
                    IconView.draw(AppUtilsKt.getCloudSyncIcon(), null, null, theme.textPrimary, $composer8, 48, 4);
                    break;
                }
            case 8:
                Composer $composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer9.getSkipping()) {
                    $composer9.skipToGroupEnd();
                    break;
                } else {
                    // TV icon in textPrimary, repeated by case 10; cases 16 and 28 draw it in
                    // accent.
                    IconView.draw(DvrAndEpgUtils.getTvIcon(), null, null, theme.textPrimary, $composer9, 48, 4);
                    break;
                }
            case 9:
                Composer $composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer10.getSkipping()) {
                    $composer10.skipToGroupEnd();
                    break;
                } else {
                    // Privacy-tip icon in textPrimary; case 20 draws it in accent.
                    IconView.draw(AppHelpers.privacyTipIcon(), null, null, theme.textPrimary, $composer10, 48, 4);
                    break;
                }
            case 10:
                Composer $composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer11.getSkipping()) {
                    $composer11.skipToGroupEnd();
                    break;
                } else {
                    // Same drawing as case 8.
                    IconView.draw(DvrAndEpgUtils.getTvIcon(), null, null, theme.textPrimary, $composer11, 48, 4);
                    break;
                }
            case 11:
                Composer $composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer12.getSkipping()) {
                    $composer12.skipToGroupEnd();
                    break;
                } else {
                    // Restart icon in textPrimary; case 23 draws it in accent. This is the last
                    // branch that uses textPrimary.
                    IconView.draw(AppUtils.restartAltIcon(), null, null, theme.textPrimary, $composer12, 48, 4);
                    break;
                }
            case 12:
                Composer $composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer13.getSkipping()) {
                    $composer13.skipToGroupEnd();
                    break;
                } else {
                    // From here on, every branch, default included, tints with theme.accent.
                    IconView.draw(AppUtilsKt.getCloudSyncIcon(), null, null, theme.accent, $composer13, 48, 4);
                    break;
                }
            case 13:
                Composer $composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer14.getSkipping()) {
                    $composer14.skipToGroupEnd();
                    break;
                } else {
                    // The only branch that draws the video-library icon.
                    IconView.draw(MathUtils.getVideoLibraryIcon(), null, null, theme.accent, $composer14, 48, 4);
                    break;
                }
            case 14:
                Composer $composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer15.getSkipping()) {
                    $composer15.skipToGroupEnd();
                    break;
                } else {
                    // Same drawing as case 12.
                    IconView.draw(AppUtilsKt.getCloudSyncIcon(), null, null, theme.accent, $composer15, 48, 4);
                    break;
                }
            case 15:
                Composer $composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer16.getSkipping()) {
                    $composer16.skipToGroupEnd();
                    break;
                } else {
                    // Same drawing as case 12.
                    IconView.draw(AppUtilsKt.getCloudSyncIcon(), null, null, theme.accent, $composer16, 48, 4);
                    break;
                }
            case 16:
                Composer $composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer17.getSkipping()) {
                    $composer17.skipToGroupEnd();
                    break;
                } else {
                    // TV icon in accent, as in case 28.
                    IconView.draw(DvrAndEpgUtils.getTvIcon(), null, null, theme.accent, $composer17, 48, 4);
                    break;
                }
            case 17:
                Composer $composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer18.getSkipping()) {
                    $composer18.skipToGroupEnd();
                    break;
                } else {
                    // Accent counterpart of case 0, repeated by case 25.
                    IconView.draw(android.support.v4.media.session.b_2.U(), null, null, theme.accent, $composer18, 48, 4);
                    break;
                }
            case 18:
                Composer $composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer19.getSkipping()) {
                    $composer19.skipToGroupEnd();
                    break;
                } else {
                    // The only branch that draws the settings icon.
                    IconView.draw(MatchComposables.getSettingsIcon(), null, null, theme.accent, $composer19, 48, 4);
                    break;
                }
            case 19:
                Composer $composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer20.getSkipping()) {
                    $composer20.skipToGroupEnd();
                    break;
                } else {
                    // Accent counterpart of case 3.
                    IconView.draw(MathUtils.getSecondaryTextStyle(), null, null, theme.accent, $composer20, 48, 4);
                    break;
                }
            case 20:
                Composer $composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer21.getSkipping()) {
                    $composer21.skipToGroupEnd();
                    break;
                } else {
                    // Accent counterpart of case 9.
                    IconView.draw(AppHelpers.privacyTipIcon(), null, null, theme.accent, $composer21, 48, 4);
                    break;
                }
            case 21:
                Composer $composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer22.getSkipping()) {
                    $composer22.skipToGroupEnd();
                    break;
                } else {
                    // The shopping-cart vector lives in the static CursorUtil.shoppingCartIcon. It
                    // is built only while that field is null, so the first render of this case
                    // does the path work and later renders reuse the stored ImageVector.
                    ImageVector icon = CursorUtil.shoppingCartIcon;
                    if (icon == null) {
                        // Builder named "Outlined.ShoppingCart" with all four size arguments set
                        // to 24; every coordinate in the path below falls inside 0 to 24.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                        int fillType = IconSettings.defaultFillType;
                        // The path is filled with a solid brush of Color2.defaultColor, while the
                        // theme colour is passed separately to IconView.draw.
                        SolidColor themeBrush = graphics.Color2.solid(Color2.defaultColor);
                        PathBuilder path = new PathBuilder(3);
                        // Four closed subpaths follow, each opened by moveTo and ended by close.
                        // Relative commands are offsets from the previous end point, so moving or
                        // removing one line shifts every later point in that subpath.
                        path.moveTo(15.55f, 13.0f);
                        path.curveToRelative(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
                        path.lineToRelative(3.58f, -6.49f);
                        path.curveToRelative(0.37f, -0.66f, -0.11f, -1.48f, -0.87f, -1.48f);
                        path.lineTo(5.21f, 4.0f);
                        path.lineToRelative(-0.94f, -2.0f);
                        path.lineTo(1.0f, 2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineToRelative(3.6f, 7.59f);
                        path.lineToRelative(-1.35f, 2.44f);
                        path.curveTo(4.52f, 15.37f, 5.48f, 17.0f, 7.0f, 17.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(7.0f, 15.0f);
                        path.lineToRelative(1.1f, -2.0f);
                        path.horizontalLineToRelative(7.45f);
                        path.close();
                        path.moveTo(6.16f, 6.0f);
                        path.horizontalLineToRelative(12.15f);
                        path.lineToRelative(-2.76f, 5.0f);
                        path.lineTo(8.53f, 11.0f);
                        path.lineTo(6.16f, 6.0f);
                        path.close();
                        path.moveTo(7.0f, 18.0f);
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        // A reflective curve mirrors the previous curve's second control point, so
                        // it depends on the curve command just before it.
                        path.reflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(17.0f, 18.0f);
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.reflectiveCurveToRelative(0.89f, 2.0f, 1.99f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // The finished node list and the brush are attached as the icon's single
                        // path before build is called.
                        VectorIconBuilder.addPath(builder, path.nodes, themeBrush);
                        icon = builder.build();
                        // Once stored, this block runs again only if the field is set back to
                        // null.
                        CursorUtil.shoppingCartIcon = icon;
                    }
                    // Cached or freshly built, the same ImageVector is drawn with the accent tint.
                    IconView.draw(icon, null, null, theme.accent, $composer22, 48, 4);
                    break;
                }
            case 22:
                Composer $composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer23.getSkipping()) {
                    $composer23.skipToGroupEnd();
                    break;
                } else {
                    // Same lazy pattern as case 21, cached in AppUtilsKt.secondaryIcon under the
                    // builder name "Outlined.RateReview"; any other reader of that field gets this
                    // vector once it is set.
                    ImageVector icon = AppUtilsKt.secondaryIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.RateReview", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                        int fillType = IconSettings.defaultFillType;
                        SolidColor themeBrush = graphics.Color2.solid(Color2.defaultColor);
                        PathBuilder path = new PathBuilder(3);
                        // Four closed subpaths again, all inside the 0 to 24 grid.
                        path.moveTo(20.0f, 2.0f);
                        path.lineTo(4.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 22.0f);
                        path.lineToRelative(4.0f, -4.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(20.0f, 16.0f);
                        path.lineTo(5.17f, 16.0f);
                        path.lineToRelative(-0.59f, 0.59f);
                        path.lineToRelative(-0.58f, 0.58f);
                        path.lineTo(4.0f, 4.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        path.moveTo(10.5f, 14.0f);
                        path.lineTo(18.0f, 14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-5.5f);
                        path.close();
                        path.moveTo(14.36f, 8.13f);
                        path.curveToRelative(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f);
                        path.lineToRelative(-1.77f, -1.77f);
                        path.curveToRelative(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f);
                        path.lineTo(6.0f, 11.53f);
                        path.lineTo(6.0f, 14.0f);
                        path.horizontalLineToRelative(2.47f);
                        path.lineToRelative(5.89f, -5.87f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, themeBrush);
                        icon = builder.build();
                        // The field is written only after build returns, so an exception while
                        // building leaves it null and the next render tries again.
                        AppUtilsKt.secondaryIcon = icon;
                    }
                    // Accent tint, as for every branch from case 12 on.
                    IconView.draw(icon, null, null, theme.accent, $composer23, 48, 4);
                    break;
                }
            case 23:
                Composer $composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer24.getSkipping()) {
                    $composer24.skipToGroupEnd();
                    break;
                } else {
                    // Accent counterpart of case 11.
                    IconView.draw(AppUtils.restartAltIcon(), null, null, theme.accent, $composer24, 48, 4);
                    break;
                }
            case 24:
                Composer $composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer25.getSkipping()) {
                    $composer25.skipToGroupEnd();
                    break;
                } else {
                    // Same drawing as case 12.
                    IconView.draw(AppUtilsKt.getCloudSyncIcon(), null, null, theme.accent, $composer25, 48, 4);
                    break;
                }
            case 25:
                Composer $composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer26.getSkipping()) {
                    $composer26.skipToGroupEnd();
                    break;
                } else {
                    // Same drawing as case 17.
                    IconView.draw(android.support.v4.media.session.b_2.U(), null, null, theme.accent, $composer26, 48, 4);
                    break;
                }
            case 26:
                Composer $composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer27.getSkipping()) {
                    $composer27.skipToGroupEnd();
                    break;
                } else {
                    // Accent counterpart of case 6; the default branch repeats it.
                    IconView.draw(DvrAndEpgUtils.getPlayCircleIcon(), null, null, theme.accent, $composer27, 48, 4);
                    break;
                }
            case 27:
                Composer $composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer28.getSkipping()) {
                    $composer28.skipToGroupEnd();
                    break;
                } else {
                    // Restore vector with the same lazy pattern, cached in CatalogItem.restoreIcon
                    // and built only while that field is null.
                    ImageVector icon = CatalogItem.restoreIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                        int fillType = IconSettings.defaultFillType;
                        SolidColor themeBrush = graphics.Color2.solid(Color2.defaultColor);
                        PathBuilder path = new PathBuilder(3);
                        // Two closed subpaths: the first mixes absolute and relative curves with
                        // reflective curves, the second uses only straight lines.
                        path.moveTo(13.0f, 3.0f);
                        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.lineTo(1.0f, 12.0f);
                        path.lineToRelative(4.0f, 3.99f);
                        path.lineTo(9.0f, 12.0f);
                        path.lineTo(6.0f, 12.0f);
                        path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        path.lineToRelative(-1.42f, 1.42f);
                        path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        path.close();
                        path.moveTo(12.0f, 8.0f);
                        path.verticalLineToRelative(5.0f);
                        path.lineToRelative(4.25f, 2.52f);
                        path.lineToRelative(0.77f, -1.28f);
                        path.lineToRelative(-3.52f, -2.09f);
                        path.lineTo(13.5f, 8.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, themeBrush);
                        icon = builder.build();
                        // Stored after build, so later renders of case 27 skip the path work.
                        CatalogItem.restoreIcon = icon;
                    }
                    IconView.draw(icon, null, null, theme.accent, $composer28, 48, 4);
                    break;
                }
            case 28:
                Composer $composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer29.getSkipping()) {
                    $composer29.skipToGroupEnd();
                    break;
                } else {
                    // Accent counterpart of case 8, same drawing as case 16.
                    IconView.draw(DvrAndEpgUtils.getTvIcon(), null, null, theme.accent, $composer29, 48, 4);
                    break;
                }
            default:
                // Fallback for any index outside 0 to 28. It draws the same accent play-circle
                // icon as case 26, so an out-of-range index raises no error.
                Composer $composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer30.getSkipping()) {
                    $composer30.skipToGroupEnd();
                    break;
                } else {
                    IconView.draw(DvrAndEpgUtils.getPlayCircleIcon(), null, null, theme.accent, $composer30, 48, 4);
                    break;
                }
        }
        // Both the skip path and the draw path break out of the switch, so invoke always returns
        // Unit.
        return unit;
    }
}
