/*
 * Restart lambda for a settings-section row: when Compose re-invokes it with a Composer, it calls
 * ChannelGuideKt.SettingsSectionItem again with every argument captured at construction. This lets
 * the row recompose without its parent. Four int fields carry the bit-words of the original call:
 * the first three are refreshed through RecomposeScopeImplKt.updateChangedFlags and the last is
 * forwarded unchanged. The state value picks a switch branch, but both branches make the identical
 * call.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.billing.BillingPlan;
import app.theme.ThemeDefinition;
import app.sync.ManualDataRefreshState;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListItemContent extends Lambda implements Function2 {
    /**
     * Taken from the last constructor argument, even though the field is declared first; invoke's
     * switch reads it.
     */
    public final int state;
    public final EpgSettingsSection entry;
    public final int index;
    public final String title;
    public final int count;
    public final boolean isEnabled;
    public final boolean isDirty;
    public final boolean isActive;
    public final String subtitle;
    public final boolean isChecked;
    public final boolean isSelected;
    public final String summary;
    public final String detail;
    public final boolean isEditable;
    public final boolean isExpanded;
    public final List options;
    public final String option1;
    public final String option2;
    public final String option3;
    public final String option4;
    public final String option5;
    public final ManualDataRefreshState refresh;
    public final BillingPlan plan;
    public final boolean premium;
    public final int level;
    public final List levels;
    public final String levelLabel;
    public final ThemeDefinition theme;
    public final Modifier modifier;
    /**
     * These four must keep the order of the trailing int parameters of SettingsSectionItem, which
     * receives them in the same sequence after the Composer.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;
    public final int changedE;

    /**
     * All thirty-three parameters are assigned one-to-one, and the mode comes last as i8, so
     * callers pass it after the four flag words.
     */
    public ListItemContent(EpgSettingsSection epgGridViewModel, int i, String str, int i2, boolean z, boolean z2, boolean z3, String str2, boolean z4, boolean z5, String str3, String str4, boolean z6, boolean z7, List list, String str5, String str6, String str7, String str8, String str9, ManualDataRefreshState layoutDirection, BillingPlan billingPlan, boolean z8, int i3, List list2, String str10, ThemeDefinition themePaletteId, Modifier modifier, int i4, int i5, int i6, int i7, int i8) {
        super(2);
        this.state = i8;
        this.entry = epgGridViewModel;
        this.index = i;
        this.title = str;
        this.count = i2;
        this.isEnabled = z;
        this.isDirty = z2;
        this.isActive = z3;
        this.subtitle = str2;
        this.isChecked = z4;
        this.isSelected = z5;
        this.summary = str3;
        this.detail = str4;
        this.isEditable = z6;
        this.isExpanded = z7;
        this.options = list;
        this.option1 = str5;
        this.option2 = str6;
        this.option3 = str7;
        this.option4 = str8;
        this.option5 = str9;
        this.refresh = layoutDirection;
        this.plan = billingPlan;
        this.premium = z8;
        this.level = i3;
        this.levels = list2;
        this.levelLabel = str10;
        this.theme = themePaletteId;
        this.modifier = modifier;
        this.changedA = i4;
        this.changedB = i5;
        this.changedC = i6;
        this.changedE = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // ORing 1 sets the lowest bit of the first word before it is refreshed; Compose
                // restart calls set this bit so that the body runs again instead of being skipped.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedB);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedC);
                Modifier modifier = this.modifier;
                // This last word does not go through updateChangedFlags and is passed straight
                // through as the final argument.
                int i2 = this.changedE;
                // The argument order mirrors the constructor, except that the Composer is inserted
                // between modifier and the flag words.
                ChannelGuideKt.SettingsSectionItem(this.entry, this.index, this.title, this.count, this.isEnabled, this.isDirty, this.isActive, this.subtitle, this.isChecked, this.isSelected, this.summary, this.detail, this.isEditable, this.isExpanded, this.options, this.option1, this.option2, this.option3, this.option4, this.option5, this.refresh, this.plan, this.premium, this.level, this.levels, this.levelLabel, this.theme, modifier, composer, changed, changed2, changed3, i2);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Repeats case 0 step for step, so both state values render the same row.
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changedB);
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changedC);
                Modifier modifier2 = this.modifier;
                int i3 = this.changedE;
                ChannelGuideKt.SettingsSectionItem(this.entry, this.index, this.title, this.count, this.isEnabled, this.isDirty, this.isActive, this.subtitle, this.isChecked, this.isSelected, this.summary, this.detail, this.isEditable, this.isExpanded, this.options, this.option1, this.option2, this.option3, this.option4, this.option5, this.refresh, this.plan, this.premium, this.level, this.levels, this.levelLabel, this.theme, modifier2, composer, changed4, changed5, changed6, i3);
                return Unit.INSTANCE;
        }
    }
}
