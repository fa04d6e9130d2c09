package app.settings;

import app.epg.EpgDisplayMode;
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
    public final EpgDisplayMode epgDisplayMode;
    public final Fn1 epgDisplayModeHandler;
    public final SubtitleMode subtitleMode;
    public final Fn1 subtitleModeHandler;
    public final boolean item;
    public final boolean selector;
    public final Fn1 toggleHandler;
    public final CaptionStyle selectorState;
    public final Fn1 focusTargetHandler;
    public final FocusTarget focusTarget;
    public final Fn1 captionStyleHandler;
    public final boolean reducerFn;
    public final Fn1 target;
    public final Fn1 selectorsSize;

    /**
     * Parameter names do not match the fields they fill. Several pairs are assigned out of
     * declaration order, for example signOut to optionEnabled, prefix to focusTarget and
     * defaultValues to focusTargetHandler. Check the assignments below before reordering
     * arguments.
     */
    public SettingsSectionContent(final Fn0 your_content_type, final ThemePalette theme_state, final boolean namelessId, final boolean adFreeSupported, final EpgDisplayMode onEntitlementConsumed, final Fn1 logSection, final SubtitleMode activeBillingClientHost, final Fn1 selectedMetricKeys, final boolean skipConfirmation, final boolean inRowGroup, final Fn1 onItemVisible, final CaptionStyle descending, final Fn1 fieldRule, final FocusTarget prefix, final Fn1 defaultValues, final boolean signOut, final Fn1 reviewVideoShorts, final boolean label, final Fn1 autoFetch) {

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

    @Override
    public final Object invoke(Object object1, Object flags) {
        Composer composer = (Composer) object1;
        // When the flag bits under 0xb equal 2 and the composer can skip, the group is skipped and
        // no string or block is built.
        if ((((Number) flags).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources.string(2131689958, composer);
            String subtitle = StringResources.string(2131689956, composer);
            ComposableLambda header = ComposableBlocks.create(composer, -1787634397, new BuildTimelineContinuation(this.reducer, 6));
            // All captured fields except valueOrDefault are forwarded in this fixed order.
            // valueOrDefault goes to ItemCard instead.
            ComposableLambda content = ComposableBlocks.create(composer, 388617781, new SettingsPageContent2(this.value, this.items, this.reducer, this.epgDisplayMode, this.epgDisplayModeHandler, this.subtitleMode, this.subtitleModeHandler, this.item, this.selector, this.toggleHandler, this.selectorState, this.captionStyleHandler, this.focusTarget, this.focusTargetHandler, this.optionEnabled, this.target, this.reducerFn, this.selectorsSize));
            BackupScreens.ItemCard(title, subtitle, this.valueOrDefault, header, false, content, composer, 199680, 0x10);
        }

        return UnitValue.INSTANCE;
    }
}
