/*
 * Draws a full-screen import progress view from the current import stage and an optional
 * byte-count snapshot. A remembered tip index state starts at 0 and is handed to a SlideRotator
 * effect. A centered box then holds a column: title, indicator, animated stage label, optional
 * progress line, explanatory text, animated tip card and footer. Both animated regions render
 * through SetupStageContentLambda, cases 0 and 1, with the palette read from ThemeHost.localTheme.
 * After the restart group closes, a RecomposeLambda is registered so the composable can be rerun
 * with the same arguments.
 */
package app.backup2;

import H.M0_2;
import H.h0_2;

import J.P_2;
import J.Z_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import J.v0_2;

import app.backup.drive.SluiceAnnotator;
import app.channel.ImportStage;
import app.download.ProviderDownloadProgress;
import app.player2.RecomposeLambda;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;
import app.theme.ThemePalette;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

/**
 * Progress screen shown while a source is imported.
 */
public abstract class ImportProgressScreen {

    /**
     * Four tips in display order. SetupStageContentLambda case 1 reads them with
     * importTips.get(tipIndex), so the index held in the tip state must stay within 0 to 3 or get
     * throws IndexOutOfBoundsException.
     */
    public static final List importTips = r4.n_2.y(new ImportTip[]{
            new ImportTip("Quick actions", "Hold the center button on supported items to open their action menu."),
            new ImportTip("Built for every TV", "Lite is optimized for smaller or lower-powered devices. Premium enables the complete SluiceBox experience."),
            new ImportTip("Large libraries", "Providers with more channels, movies, series, and guide data require more time during the first import."),
            new ImportTip("Faster after setup", "SluiceBox organizes your provider data now so everyday browsing stays fast and responsive."),
    });

    /**
     * changed carries three-bit state slots per parameter: stage in bits 1-3, modifier in bits
     * 4-6, progress in bits 7-9. changed1 flags defaulted parameters with bit values 1, 2 and 4
     * for stage, modifier and progress.
     */
    public static final void ImportProgressContent(ImportStage stage, androidx.compose.ui.Modifier modifier, ProviderDownloadProgress progress, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        E4.k_2.f("stage", stage);
        composer.startRestartGroup(-2059228753);
        int $dirty;
        // A slot value of 4 means changed and 2 means unchanged, and the composer is asked only
        // when the caller left the slot at 0. A defaulted stage is forced to 6. Example: changed =
        // 0 with a stage that differs from last time gives $dirty = 4.
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            $dirty = (composer.changed(stage) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        androidx.compose.ui.Modifier rootModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            rootModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            rootModifier = modifier;
            $dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            rootModifier = modifier;
        }
        int progressDefault = changed1 & 4;
        ProviderDownloadProgress safeProgress;
        if (progressDefault != 0) {
            $dirty |= 0x180;
            safeProgress = progress;
        } else if ((changed & 0x380) == 0) {
            safeProgress = progress;
            $dirty |= composer.changed(progress) ? 256 : 128;
        } else {
            safeProgress = progress;
        }
        // Skips only when $dirty masked with 0x2db equals 146, and the composer allows skipping.
        // That means bits 1, 4 and 7 are set (2 + 16 + 128, each slot unchanged) and bits 0, 3, 6
        // and 9 are clear.
        if (($dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier companion = W.j_2.c;
            // Defaults are resolved only on the non-skipping path: the modifier falls back to
            // W.j_2.c and progress to null.
            if (modifierDefault != 0) {
                rootModifier = companion;
            }
            safeProgress = progressDefault != 0 ? null : safeProgress;
            composer.startReplaceableGroup(-1096164464);
            ThemePalette palette = ((ThemeDefinition) composer.consume(ThemeHost.localTheme)).palette;
            // The tip index state is created from J.q_2.N(0) only when the remembered slot equals
            // the sentinel J.l_2.a. Because of that, the tip position survives recomposition and
            // begins at the first tip.
            Object remembered = N2.p_2.m(composer, false, -492369756);
            Object empty = J.l_2.a;
            if (remembered == empty) {
                remembered = J.q_2.N(0);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Z_2 tipIndex = (Z_2) remembered;
            // NoOpLambda.INSTANCE returns unit and does nothing else, so the callback handed to
            // M2.A_2.b with true has no effect of its own.
            M2.A_2.b(true, NoOpLambda.INSTANCE, composer, 54, 0);
            kotlin.Unit unit = q4.m_2.a;
            composer.startReplaceableGroup(609749121);
            boolean tipIndexChanged = composer.changed(tipIndex);
            Object effect = composer.rememberedValue();
            // A new SlideRotator is built only when the tipIndex state object differs or nothing
            // is remembered yet. It is then handed to J.q_2.f together with unit.
            if (tipIndexChanged || effect == empty) {
                effect = new SlideRotator(tipIndex, null);
                composer.updateRememberedValue(effect);
            }
            D4.e_2 rotateTips = (D4.e_2) effect;
            composer.endReplaceableGroup();
            J.q_2.f(rotateTips, composer, unit);
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(rootModifier),
                    palette.screenBackground, b0.H_2.a);
            // Passed with 30 to a_2.k for the box padding, and reused for the indicator's size
            // modifier.
            float wideSpacing = 48;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.k(background, wideSpacing, 30);
            androidx.compose.ui.Alignment center = W.a_2.y;
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = v.p_2.c(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 factory = q0.j_2.b;
            kotlin.jvm.functions.Function3 boxContent = f5.d_2.D0(padded);
            boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            // A first composition creates the layout node through factory; later passes reuse the
            // existing node so node tree and slot table stay aligned.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            q0.i_2 setMeasurePolicy = q0.j_2.f;
            J.q_2.X(setMeasurePolicy, composer, boxPolicy);
            q0.i_2 setLocals = q0.j_2.e;
            J.q_2.X(setLocals, composer, boxLocals);
            q0.i_2 setCompositeKey = q0.j_2.i;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, which avoids a write on every recomposition.
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), boxKey)) {
                o0.D_2.A(boxKey, composer, boxKey, setCompositeKey);
            }
            o0.D_2.B(0, boxContent, new v0_2(composer), composer, 2058660585);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F, 920, 1);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = W.a_2.H;
            HorizontalOrVertical top = v.i_2.e;
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.t_2.a(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 columnContent = f5.d_2.D0(columnModifier);
            if (!hasApplier) {
                J.q_2.J();
                throw null;
            }
            // The column node repeats the box's create-or-reuse and key-write sequence, nested
            // inside the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, composer, columnPolicy);
            J.q_2.X(setLocals, composer, columnLocals);
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), columnKey)) {
                o0.D_2.A(columnKey, composer, columnKey, setCompositeKey);
            }
            o0.D_2.B(0, columnContent, new v0_2(composer), composer, 2058660585);
            androidx.compose.ui.text.AnnotatedString title = SluiceAnnotator.annotate("SluiceBox");
            long titleSize = android.support.v4.media.session.b_2.a0(38);
            androidx.compose.ui.text.font.FontWeight titleWeight = D0.z_2.B;
            M0_2.c(title, null, palette.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, null, composer, 199680, 0, 262098);
            float sectionGap = 18;
            r4.y_2.c(composer, androidx.compose.foundation.layout.d_2.f(companion, sectionGap));
            androidx.compose.ui.Modifier indicatorModifier = androidx.compose.foundation.layout.d_2.i(companion, wideSpacing);
            long trackColor = palette.surface;
            h0_2.a(4, 0, 390, 16, palette.accent, trackColor, composer, indicatorModifier);
            r4.y_2.c(composer, androidx.compose.foundation.layout.d_2.f(companion, sectionGap));
            // Animated stage label drawn by SetupStageContentLambda case 0. $dirty & 0xe forwards
            // the stage's change bits from this call alongside the fixed flags 0x186180.
            V2.e_2.a(stage, null, ContentTransitions.stageTransition, null, "source-import-stage", null,
                    R.g_2.b(composer, 1395476141, new SetupStageContentLambda(palette, 0)), composer,
                    $dirty & 0xe | 0x186180, 42);
            float smallGap = 12;
            r4.y_2.c(composer, androidx.compose.foundation.layout.d_2.f(companion, smallGap));
            // The optional progress block has its own replaceable group so the slots after it line
            // up whether progress is null or not.
            composer.startReplaceableGroup(-114439135);
            if (safeProgress != null) {
                // Sizes are divided by 1E06, giving decimal megabytes. Example: bytes 12,345,678
                // of totalBytes 50,000,000 gives "12.3 / 50.0 MB". A totalBytes of 0 or less gives
                // "12.3 MB received". Locale.getDefault() decides the decimal separator.
                double receivedMb = safeProgress.bytes / 1E06;
                long totalBytes = safeProgress.totalBytes;
                String progressText = totalBytes > 0L
                        ? String.format(Locale.getDefault(), "%.1f / %.1f MB",
                        Arrays.copyOf(new Object[]{Double.valueOf(receivedMb), Double.valueOf(totalBytes / 1E06)}, 2))
                        : String.format(Locale.getDefault(), "%.1f MB received",
                        Arrays.copyOf(new Object[]{Double.valueOf(receivedMb)}, 1));
                int attempt = safeProgress.attempt;
                // An attempt above 1 builds a prefix from "Retry ", the attempt number and " - "
                // via o0.D_2.u. Attempt 1 or lower gives an empty string. N2.p_2.q then receives
                // the prefix and progressText.
                String text = N2.p_2.q(attempt > 1 ? o0.D_2.u(attempt, "Retry ", " - ") : "", progressText);
                long progressSize = android.support.v4.media.session.b_2.a0(16);
                J0.l_2 textAlign = new J0.l_2(3);
                M0_2.b(text, null, palette.textSecondary, progressSize, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 130546);
                r4.y_2.c(composer, androidx.compose.foundation.layout.d_2.f(companion, smallGap));
            }
            composer.endReplaceableGroup();
            long bodySize = android.support.v4.media.session.b_2.a0(16);
            androidx.compose.ui.text.font.FontWeight bodyWeight = D0.z_2.z;
            J0.l_2 bodyAlign = new J0.l_2(3);
            long lineHeight = android.support.v4.media.session.b_2.a0(23);
            M0_2.b("SluiceBox uses a new IPTV engine that performs more work during the first import so the app feels faster and more responsive afterward. Larger playlists can take longer to download, parse, and organize.",
                    null, palette.textSecondary, bodySize, null, bodyWeight, null, 0L, null, bodyAlign, lineHeight, 0,
                    false, 0, 0, null, null, composer, 199686, 6, 129490);
            r4.y_2.c(composer, androidx.compose.foundation.layout.d_2.f(companion, 24));
            // Animated tip card keyed by the current tip index. SetupStageContentLambda case 1
            // draws the tip at that index with the same palette.
            V2.e_2.a(tipIndex.k(), null, ContentTransitions.tipTransition, null, "source-import-tip", null,
                    R.g_2.b(composer, -1528712020, new SetupStageContentLambda(palette, 1)), composer, 1597824, 42);
            r4.y_2.c(composer, androidx.compose.foundation.layout.d_2.f(companion, 16));
            long footerSize = android.support.v4.media.session.b_2.a0(13);
            J0.l_2 footerAlign = new J0.l_2(3);
            M0_2.b("Keep SluiceBox open. This screen will close automatically when the source is ready.", null,
                    palette.textSecondary, footerSize, null, null, null, 0L, null, footerAlign, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 130546);
            o0.D_2.F(composer, false, true, false, false);
            o0.D_2.F(composer, false, true, false, false);
        }
        // endRestartGroup may return null; otherwise the scope receives a RecomposeLambda. It is
        // built from stage, the resolved modifier and progress, the original changed and changed1,
        // and case 5.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(stage, rootModifier, safeProgress, changed, changed1, 5));
        }
    }
}
