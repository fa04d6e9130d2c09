/*
 * Composable content for one settings card. The constructors capture a dismiss action, a palette,
 * several flags, three selectable values and their callbacks. invoke either skips, or loads two
 * string resources, wraps an IconRenderer header and a SettingsPageContent2 body as composable
 * lambdas, and hands them with the dismiss action to BackupScreens.ItemCard.
 */
package app.settings;

import app.playback.AutoBackDelay;
import app.player.CaptionStyle;
import app.player.SubtitleMode;
import app.theme.FocusTarget;
import app.theme.ThemePalette;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableBlocks;
import core.UnitValue;
import functions.Fn0;
import functions.Fn1;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import support.LambdaBase;

public final class SettingsSectionContent extends LambdaBase implements kotlin.jvm.functions.Function2 {
    public final Fn0 valueOrDefault;
    public final boolean optionEnabled;
    public final ThemePalette reducer;
    public final boolean value;
    public final boolean items;
    public final AutoBackDelay epgDisplayMode;
    public final Fn1 epgDisplayModeHandler;
    public final CaptionStyle subtitleMode;
    public final Fn1 subtitleModeHandler;
    public final boolean item;
    public final boolean selector;
    public final Fn1 toggleHandler;
    public final SubtitleMode selectorState;
    public final Fn1 focusTargetHandler;
    public final FocusTarget focusTarget;
    public final Fn1 captionStyleHandler;
    public final boolean reducerFn;
    public final Fn1 target;
    public final Fn1 selectorsSize;

    /**
     * Assignment is positional, not by name: the third and fourth flags feed value and items,
     * signOut feeds optionEnabled, fieldRule feeds captionStyleHandler and defaultValues feeds
     * focusTargetHandler.
     */
    public SettingsSectionContent(final Fn0 your_content_type, final ThemePalette theme_state, final boolean namelessId, final boolean adFreeSupported, final AutoBackDelay onEntitlementConsumed, final Fn1 logSection, final CaptionStyle activeBillingClientHost, final Fn1 selectedMetricKeys, final boolean skipConfirmation, final boolean inRowGroup, final Fn1 onItemVisible, final SubtitleMode descending, final Fn1 fieldRule, final FocusTarget prefix, final Fn1 defaultValues, final boolean signOut, final Fn1 reviewVideoShorts, final boolean label, final Fn1 autoFetch) {

        super(2);
        this.valueOrDefault = your_content_type;
        this.reducer = theme_state;
        this.value = namelessId;
        this.items = adFreeSupported;
        this.epgDisplayMode = onEntitlementConsumed;
        this.epgDisplayModeHandler = logSection;
        this.subtitleMode = activeBillingClientHost;
        this.subtitleModeHandler = selectedMetricKeys;
        this.item = skipConfirmation;
        this.selector = inRowGroup;
        this.toggleHandler = onItemVisible;
        this.selectorState = descending;
        this.captionStyleHandler = fieldRule;
        this.focusTarget = prefix;
        this.focusTargetHandler = defaultValues;
        this.optionEnabled = signOut;
        this.target = reviewVideoShorts;
        this.reducerFn = label;
        this.selectorsSize = autoFetch;
    }

    /**
     * The same content as PlayerSettingsPanel hands it over, with plain Kotlin functions for the
     * callbacks.
     */
    public SettingsSectionContent(final kotlin.jvm.functions.Function0 onDismiss, final ThemePalette palette, final boolean showAudio, final boolean showVpn, final AutoBackDelay autoBackDelay, final kotlin.jvm.functions.Function1 onSelectAutoBackDelay, final CaptionStyle captionTextSize, final kotlin.jvm.functions.Function1 onSelectCaptionTextSize, final boolean audioEnabled, final boolean vpnDetectionEnabled, final kotlin.jvm.functions.Function1 onSetAutoVpnDetectionEnabled, final SubtitleMode bufferProfile, final kotlin.jvm.functions.Function1 onSelectBufferProfile, final FocusTarget previewSource, final kotlin.jvm.functions.Function1 onSelectPreviewSource, final boolean previewAudioEnabled, final kotlin.jvm.functions.Function1 onSetPreviewAudioEnabled, final boolean homeBackgroundPreviewEnabled, final kotlin.jvm.functions.Function1 onSetHomeBackgroundPreviewEnabled) {
        // Wraps each Kotlin function in an Fn0 or Fn1 method reference and keeps positions, so
        // onSetAutoVpnDetectionEnabled lands in toggleHandler, onSelectBufferProfile in
        // captionStyleHandler and onSelectPreviewSource in focusTargetHandler.
        this((Fn0) onDismiss::invoke, palette, showAudio, showVpn, autoBackDelay, (Fn1) onSelectAutoBackDelay::invoke, captionTextSize, (Fn1) onSelectCaptionTextSize::invoke, audioEnabled, vpnDetectionEnabled, (Fn1) onSetAutoVpnDetectionEnabled::invoke, bufferProfile, (Fn1) onSelectBufferProfile::invoke, previewSource, (Fn1) onSelectPreviewSource::invoke, previewAudioEnabled, (Fn1) onSetPreviewAudioEnabled::invoke, homeBackgroundPreviewEnabled, (Fn1) onSetHomeBackgroundPreviewEnabled::invoke);
    }

    /**
     * When the flags masked with 0xb equal 2 and the composer reports it may skip, the group is
     * skipped and nothing below is built.
     */
    @Override
    public final Object invoke(Object object1, Object flags) {
        Composer composer = (Composer) object1;
        if ((((Number) flags).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources.string(2131689958, composer);
            String subtitle = StringResources.string(2131689956, composer);
            // The palette feeds the header's IconRenderer together with the value 6; both lambdas
            // are created through the composer with their own fixed keys.
            ComposableLambda header = ComposableBlocks.create(composer, -1787634397, new IconRenderer(this.reducer, 6));
            // The body receives the fields in a different order from the one they are stored in,
            // each callback re-wrapped as a method reference: focusTarget comes before
            // focusTargetHandler, and captionStyleHandler follows selectorState.
            ComposableLambda content = ComposableBlocks.create(composer, 388617781, new SettingsPageContent2(this.value, this.items, this.reducer, this.epgDisplayMode, this.epgDisplayModeHandler::invoke, this.subtitleMode, this.subtitleModeHandler::invoke, this.item, this.selector, this.toggleHandler::invoke, this.selectorState, this.captionStyleHandler::invoke, this.focusTarget, this.focusTargetHandler::invoke, this.optionEnabled, this.target::invoke, this.reducerFn, this.selectorsSize::invoke));
            // valueOrDefault, the dismiss action from the second constructor, is passed as the
            // card's third argument, followed by false, the fixed flags 199680 and 0x10.
            BackupScreens.ItemCard(title, subtitle, this.valueOrDefault, header, false, content, composer, 199680, 0x10);
        }

        return UnitValue.INSTANCE;
    }
}
