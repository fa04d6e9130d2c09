/*
 * Packs many composable calls into one two-argument function. caseId picks what to draw, target
 * and argument carry its state and its modifier or extra value, and flags and mask carry Compose
 * bit values. Each invoke receives the Composer and an integer and forwards both to the chosen
 * composable. Cases 0 to 12 pass flags as changed bits and mask unchanged. Cases 13 and 14 swap
 * those roles, so flags becomes the item index. The default case can skip its body entirely.
 */
package app.epg.channel;

import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;

import Preconditions.LambdaImpl;

import app.common.AppHelpers;
import app.epg2.ChannelGuideKt;
import app.epg2.DvrSetupChoiceState;
import app.epg2.DvrSetupState;
import app.epg2.FullScreenTrackMenuState;
import app.epg2.ManualRecordState;
import app.epg2.ManualReminderState;
import app.epg2.WeeklyAutoRecordPrompt;
import app.epg2.WeeklyRecordCancelState;
import app.epg3.EpgProgramActionMenuState;
import app.live.DvrRecording;
import app.live.DvrStatus;
import app.settings.SettingsMenu;
import app.ui.effects.EffectState;
import app.ui.effects.EffectsUtils;
import catalog.CatalogItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import menus.ActionMenuState;
import androidx.compose.ui.Modifier;

import java.util.Map;

public final class SwitchLambda extends LambdaImpl implements Function2 {
    public final Object target;
    public final Object argument;
    /**
     * In cases 0 to 12, flags supplies the changed bits handed on after updateChangedFlags. In
     * cases 13 and 14, it is the item index passed to Item.
     */
    public final int flags;
    /**
     * In cases 0 to 12, mask is passed as the last argument unchanged. In cases 13 and 14, it
     * supplies the changed bits. In the default case, its bit groups are rearranged before the
     * call.
     */
    public final int mask;
    public final int caseId;

    /**
     * The second constructor fills the same five fields, taking flags before argument.
     */
    public SwitchLambda(Object target, Object argument, int flags, int mask, int caseId) {
        super(2);
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        int i = this.caseId;
        Composer composer2 = (Composer) composer;
        Number integer = (Number) number;
        switch (i) {
            case 0:
                // The intValue result is discarded here. Only the default case uses the integer's
                // value.
                integer.intValue();
                Object obj = target;
                Object obj2 = argument;
                // OR-ing in 1 sets the lowest bit before ComposeUtils.updateChangedFlags, so flags
                // 6 becomes 7. Every case from 0 to 12 repeats this step.
                int changed = ComposeUtils.updateChangedFlags(flags | 1);
                DvrStatus.showChannelIndexSelector((EpgChannelIndexSelectorState) obj, (Modifier) obj2, composer2, changed, mask);
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                Object obj3 = target;
                Object obj4 = argument;
                int changed2 = ComposeUtils.updateChangedFlags(flags | 1);
                DvrStatus.showChannelOrderMenu((EpgChannelOrderMenuState) obj3, (Modifier) obj4, composer2, changed2, mask);
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                Object obj5 = target;
                Object obj6 = argument;
                int changed3 = ComposeUtils.updateChangedFlags(flags | 1);
                int i2 = mask;
                ChannelGuideKt.showDvrRecordingMenu((DvrRecording) obj5, (Modifier) obj6, composer2, changed3, i2);
                return Unit.INSTANCE;
            case 3:
                integer.intValue();
                Object obj7 = target;
                Object obj8 = argument;
                int changed4 = ComposeUtils.updateChangedFlags(flags | 1);
                int i3 = mask;
                ChannelGuideKt.showDvrSetupChoice((DvrSetupChoiceState) obj7, (Modifier) obj8, composer2, changed4, i3);
                return Unit.INSTANCE;
            case 4:
                integer.intValue();
                Object obj9 = target;
                Object obj10 = argument;
                int changed5 = ComposeUtils.updateChangedFlags(flags | 1);
                int i4 = mask;
                ChannelGuideKt.showDvrSetupState((DvrSetupState) obj9, (Modifier) obj10, composer2, changed5, i4);
                return Unit.INSTANCE;
            case 5:
                integer.intValue();
                Object obj11 = target;
                Object obj12 = argument;
                int changed6 = ComposeUtils.updateChangedFlags(flags | 1);
                int i5 = mask;
                ChannelGuideKt.showFullScreenTrackMenu((FullScreenTrackMenuState) obj11, (Modifier) obj12, composer2, changed6, i5);
                return Unit.INSTANCE;
            case 6:
                integer.intValue();
                Object obj13 = target;
                Object obj14 = argument;
                int changed7 = ComposeUtils.updateChangedFlags(flags | 1);
                int i6 = mask;
                ChannelGuideKt.showManualRecord((ManualRecordState) obj13, (Modifier) obj14, composer2, changed7, i6);
                return Unit.INSTANCE;
            case 7:
                integer.intValue();
                Object obj15 = target;
                Object obj16 = argument;
                int changed8 = ComposeUtils.updateChangedFlags(flags | 1);
                int i7 = mask;
                ChannelGuideKt.showManualReminder((ManualReminderState) obj15, (Modifier) obj16, composer2, changed8, i7);
                return Unit.INSTANCE;
            case 8:
                integer.intValue();
                Object obj17 = target;
                Object obj18 = argument;
                int changed9 = ComposeUtils.updateChangedFlags(flags | 1);
                int i8 = mask;
                ChannelGuideKt.showWeeklyRecordCancel((WeeklyRecordCancelState) obj17, (Modifier) obj18, composer2, changed9, i8);
                return Unit.INSTANCE;
            case 9:
                integer.intValue();
                Object obj19 = target;
                Object obj20 = argument;
                int changed10 = ComposeUtils.updateChangedFlags(flags | 1);
                int i9 = mask;
                ChannelGuideKt.showWeeklyAutoRecordPrompt((WeeklyAutoRecordPrompt) obj19, (Modifier) obj20, composer2, changed10, i9);
                return Unit.INSTANCE;
            case 10:
                integer.intValue();
                Object obj21 = target;
                Object obj22 = argument;
                int changed11 = ComposeUtils.updateChangedFlags(flags | 1);
                AppHelpers.showMenu((EpgProgramActionMenuState) obj21, (Modifier) obj22, composer2, changed11, mask);
                return Unit.INSTANCE;
            case 11:
                integer.intValue();
                Object obj23 = target;
                Object obj24 = argument;
                int changed12 = ComposeUtils.updateChangedFlags(flags | 1);
                // Here argument is a Map rather than a Modifier, so a case 11 instance must be
                // built with a map.
                EffectsUtils.showEffects((EffectState) obj23, (Map) obj24, composer2, changed12, mask);
                return Unit.INSTANCE;
            case 12:
                integer.intValue();
                Object obj25 = target;
                Object obj26 = argument;
                int changed13 = ComposeUtils.updateChangedFlags(flags | 1);
                CatalogItem.showItem((SettingsMenu) obj25, (Modifier) obj26, composer2, changed13, mask);
                return Unit.INSTANCE;
            case 13:
                integer.intValue();
                Object obj27 = target;
                Object obj28 = argument;
                // The roles are swapped relative to the earlier cases: mask feeds the changed
                // bits, and flags becomes the index given to Item.
                int changed14 = ComposeUtils.updateChangedFlags(mask | 1);
                int i10 = flags;
                ((LazyLayoutItemProvider) obj27).Item(i10, obj28, composer2, changed14);
                return Unit.INSTANCE;
            case 14:
                integer.intValue();
                Object obj29 = target;
                Object obj30 = argument;
                int changed15 = ComposeUtils.updateChangedFlags(mask | 1);
                int i11 = flags;
                ((LazyLayoutItemProvider) obj29).Item(i11, obj30, composer2, changed15);
                return Unit.INSTANCE;
            default:
                // The body is skipped only when the integer's bits 0, 1 and 3 equal 2 and the
                // composer reports skipping. An integer of 2 or 6 qualifies, since mask 11 ignores
                // bit 2, and with skipping on it leads to skipToGroupEnd.
                if ((integer.intValue() & 11) != 2 || !composer2.getSkipping()) {
                    int i12 = mask;
                    Object obj31 = argument;
                    // moves the caller's changed bits into the slots the callee expects
                    ((ActionMenuState) target).showActionMenu(flags, obj31, composer2, ((i12 << 6) & 896) | ((i12 >> 6) & 14) | 64);
                    break;
                } else {
                    // Skipping leaves this group's previous output in place without calling
                    // showActionMenu.
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes an ActionMenuState target, matching the cast in the default case. The parameter order
     * differs from the first constructor, but it fills the same fields.
     */
    public SwitchLambda(ActionMenuState target, int flags, Object argument, int mask, int caseId) {
        super(2);
        this.caseId = caseId;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
        this.mask = mask;
    }
}
