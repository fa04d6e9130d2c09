/*
 * Composable body for a backup-and-sync settings card, run by the Compose runtime with a Composer
 * and a change mask. On each call it either skips the group or re-emits the card. It remembers a
 * DismissCoroutine keyed on the FocusRequester and launches it as an effect, then picks a subtitle
 * from isDemo. It builds an IconRenderer header and a BackupSettingsScreen content lambda and
 * passes both to BackupScreens.ItemCard. All captured values are fixed at construction and handed
 * through unchanged, so the shared MutableState objects reach the screen as the same instances.
 */
package app.settings;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import app.backup.BackupManager;
import app.backup.BackupPrefsStore;
import app.backup.DriveTokenStore;
import app.backup2.BackupSettingsScreen;
import app.theme.ThemePalette;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import compose.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusRequester;

public final class BackupSettingsLambda extends Lambda implements Function2 {
    /**
     * FocusRequester that keys the remembered dismiss effect and is also passed into
     * BackupSettingsScreen.
     */
    public final FocusRequester store;
    /**
     * Selects the demo or normal subtitle and is forwarded to the screen.
     */
    public final boolean isDemo;
    /**
     * Callback handed to ItemCard as its third argument.
     */
    public final Function0 action;
    public final ThemePalette navigator;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final BackupManager provider;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final CoroutineScope session;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final DriveTokenStore config;
    public final ActivityResultLauncher hostA;
    public final String title;
    public final ActivityResultLauncher hostB;
    public final BackupPrefsStore cache;
    public final Context context;

    public BackupSettingsLambda(
            FocusRequester store,
            boolean isDemo,
            Function0 action,
            ThemePalette navigator,
            MutableState stateA,
            MutableState stateB,
            MutableState stateC,
            MutableState stateD,
            BackupManager provider,
            MutableState stateE,
            MutableState stateF,
            MutableState stateG,
            MutableState stateH,
            CoroutineScope session,
            MutableState stateI,
            MutableState stateJ,
            DriveTokenStore config,
            ActivityResultLauncher hostA,
            String title,
            ActivityResultLauncher hostB,
            BackupPrefsStore cache,
            Context context) {
        // super(2) records the arity of this Function2, which takes (Composer, Integer) and
        // returns Unit.
        super(2);
        this.store = store;
        this.isDemo = isDemo;
        this.action = action;
        this.navigator = navigator;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.provider = provider;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.session = session;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.config = config;
        this.hostA = hostA;
        this.title = title;
        this.hostB = hostB;
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Masking with 0xb keeps bits 0, 1 and 3 of the change mask; for example a mask of 6 gives
        // 6 & 0xb = 2, which together with getSkipping() lets the whole group be skipped.
        int changedFlags = ((Number) second).intValue() & 0xb;
        Unit unit = Unit.INSTANCE;
        if (changedFlags == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replaceable group brackets the remember logic so its slot lines up across
            // recompositions, and it is closed before the effect is launched.
            composer.startReplaceableGroup(800012120);
            FocusRequester store = this.store;
            boolean storeChanged = composer.changed(store);
            // On first composition the slot holds ComposerCompanion.EMPTY, which also forces the
            // effect to be created.
            Object remembered = composer.rememberedValue();
            // Recreate the effect when the store changes
            if (storeChanged || remembered == ComposerCompanion.EMPTY) {
                remembered = new DismissCoroutine(store, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(effect, composer, unit);

            // The subtitle is the only text that changes between demo and normal mode; the title
            // passed below stays fixed.
            String subtitle = this.isDemo
                    ? "Create a temporary Demo Provider backup for setup and restore testing."
                    : "Move or protect your SluiceBox setup without copying provider catalogs or recordings.";

            // Each composableLambda is registered under its own fixed integer so the runtime can
            // match it across recompositions.
            ComposableLambda header = ComposableLambdas.composableLambda(composer, 1043920161, new IconRenderer(this.navigator, 1));
            ComposableLambda content = ComposableLambdas.composableLambda(composer, 1773793203, new BackupSettingsScreen(
                    this.navigator,
                    this.isDemo,
                    (J.U_2) this.stateA,
                    (J.U_2) this.stateB,
                    (J.U_2) this.stateC,
                    (J.U_2) this.stateD,
                    this.store,
                    this.provider,
                    (J.U_2) this.stateE,
                    (J.U_2) this.stateF,
                    (J.U_2) this.stateG,
                    (J.U_2) this.stateH,
                    this.session,
                    (J.U_2) this.stateI,
                    (J.U_2) this.stateJ,
                    this.config,
                    this.hostA,
                    this.title,
                    this.hostB,
                    this.cache,
                    this.context));
            // Header and content go in as lambdas, so their bodies compose inside ItemCard rather
            // than directly in this group.
            BackupScreens.ItemCard("Backup & Sync", subtitle, this.action, header, false, content, composer, 199686, 16);
        }
        // Unit is returned on both the skip path and the compose path, as Function2 requires.
        return unit;
    }
}
