/*
 * Stores every argument of one Defaults.SettingsContent call, plus three changed-flag words and
 * one default-flag word. Each run of a0 replays that call with the supplied Composer. Values are
 * passed in the order given to the constructor, followed by the Composer and the four flags.
 */
package app.epg2;

import app.billing.BillingInfo;
import app.sync.ManualDataRefreshState;
import app.theme.ThemeDefinition;

public final class SettingsPanel extends E4.l_2 implements D4.e_2 {
    public final java.util.List $sections;
    public final int $selectedSection;
    public final int $selectedItem;
    public final String $title;
    public final int $count;
    public final boolean $isEnabled;
    public final boolean $showDivider;
    public final boolean $showSubtitle;
    public final boolean $showIcon;
    public final String $subtitle;
    public final boolean $isHighlighted;
    public final boolean $isExpanded;
    public final String $primaryLabel;
    public final String $secondaryLabel;
    public final boolean $isLoading;
    public final boolean $isDirty;
    public final java.util.List $choices;
    public final String $hint;
    public final String $errorText;
    public final String $valueText;
    public final String $placeholder;
    public final String $actionLabel;
    public final ManualDataRefreshState $refreshState;
    public final BillingInfo $billing;
    public final boolean $isPremium;
    public final int $badgeCount;
    public final java.util.List $groups;
    public final String $searchQuery;
    public final ThemeDefinition $theme;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * These four int flags are captured once and converted on each run; none is ever updated.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    /**
     * Many parameters share a type, for example str through str10 as String and z through z9 as
     * boolean. Callers must keep the exact order, because swapping two still compiles. The last
     * four ints, i5 to i8, become $$changed, $$changed1, $$changed2 and $$default.
     */
    public SettingsPanel(java.util.List list, int i, int i2, String str, int i3, boolean z, boolean z2, boolean z3, boolean z4, String str2, boolean z5, boolean z6, String str3, String str4, boolean z7, boolean z8, java.util.List list2, String str5, String str6, String str7, String str8, String str9, ManualDataRefreshState manualDataRefreshState, BillingInfo billingInfo, boolean z9, int i4, java.util.List list3, String str10, ThemeDefinition themeDefinition, androidx.compose.ui.Modifier modifier, int i5, int i6, int i7, int i8) {
        super(2);
        this.$sections = list;
        this.$selectedSection = i;
        this.$selectedItem = i2;
        this.$title = str;
        this.$count = i3;
        this.$isEnabled = z;
        this.$showDivider = z2;
        this.$showSubtitle = z3;
        this.$showIcon = z4;
        this.$subtitle = str2;
        this.$isHighlighted = z5;
        this.$isExpanded = z6;
        this.$primaryLabel = str3;
        this.$secondaryLabel = str4;
        this.$isLoading = z7;
        this.$isDirty = z8;
        this.$choices = list2;
        this.$hint = str5;
        this.$errorText = str6;
        this.$valueText = str7;
        this.$placeholder = str8;
        this.$actionLabel = str9;
        this.$refreshState = manualDataRefreshState;
        this.$billing = billingInfo;
        this.$isPremium = z9;
        this.$badgeCount = i4;
        this.$groups = list3;
        this.$searchQuery = str10;
        this.$theme = themeDefinition;
        this.$modifier = modifier;
        this.$$changed = i5;
        this.$$changed1 = i6;
        this.$$changed2 = i7;
        this.$$default = i8;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only $$changed gets bit 1 OR-ed in before J.q_2.Z. $$changed1 and $$changed2 go through
        // J.q_2.Z unchanged, and $$default is passed as stored. For example, a stored $$changed of
        // 6 reaches Z as 7, and 7 stays 7.
        int i = J.q_2.Z(this.$$changed | 1);
        int updateChangedFlags = J.q_2.Z(this.$$changed1);
        int updateChangedFlags2 = J.q_2.Z(this.$$changed2);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        int i2 = this.$$default;
        // $modifier comes after $theme, followed by the Composer and the four flags in the order
        // SettingsContent receives them.
        Defaults.SettingsContent(this.$sections, this.$selectedSection, this.$selectedItem, this.$title, this.$count, this.$isEnabled, this.$showDivider, this.$showSubtitle, this.$showIcon, this.$subtitle, this.$isHighlighted, this.$isExpanded, this.$primaryLabel, this.$secondaryLabel, this.$isLoading, this.$isDirty, this.$choices, this.$hint, this.$errorText, this.$valueText, this.$placeholder, this.$actionLabel, this.$refreshState, this.$billing, this.$isPremium, this.$badgeCount, this.$groups, this.$searchQuery, this.$theme, modifier, composer, i, updateChangedFlags, updateChangedFlags2, i2);
        return q4.m_2.a;
    }
}
