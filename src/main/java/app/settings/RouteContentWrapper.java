/*
 * Runs one of two composables again from a saved set of arguments, selected by dispatchId. The
 * first constructor stores a SettingsTile row's arguments and sets dispatchId 0, which a0 passes
 * to BackupScreens.SettingsTileRow. The second stores a column scope, enter and exit transitions,
 * a label and content and sets dispatchId 1, which a0 passes to a.a_2.g. The Object-typed fields
 * hold different types for each constructor, so each cast in a0 is valid only in the branch its
 * constructor chose.
 */
package app.settings;

public final class RouteContentWrapper extends E4.l_2 implements D4.e_2 {
    /**
     * Set only by the constructors, to 0 or 1; any value other than 0 takes the default branch.
     */
    public final int dispatchId;
    public final Object state;
    public final boolean enabled;
    public final Object callbackA;
    public final Object callbackB;
    public final Object label;
    public final kotlin.Function handler;
    public final androidx.compose.ui.Modifier theme;
    /**
     * flagsA is passed with its lowest bit set, so for example 4 becomes 5, while flagsB is passed
     * unchanged.
     */
    public final int flagsA;
    public final int flagsB;

    public RouteContentWrapper(SettingsTile settingsTile, boolean z, androidx.compose.ui.focus.FocusRequester action, androidx.compose.ui.focus.FocusRequester action2, D4.a_2 function0, D4.a_2 function02, androidx.compose.ui.Modifier modifier, int i, int i2) {
        super(2);
        this.dispatchId = 0;
        this.state = settingsTile;
        this.enabled = z;
        this.callbackA = action;
        this.callbackB = action2;
        this.label = function0;
        this.handler = function02;
        this.theme = modifier;
        this.flagsA = i;
        this.flagsB = i2;
    }

    public RouteContentWrapper(androidx.compose.foundation.layout.ColumnScope setupState, boolean z, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition setupOptions, androidx.compose.animation.ExitTransition setupChoice, String str, D4.f_2 function3, int i, int i2) {
        super(2);
        this.dispatchId = 1;
        this.state = setupState;
        this.enabled = z;
        this.theme = modifier;
        this.callbackA = setupOptions;
        this.callbackB = setupChoice;
        this.label = str;
        this.handler = function3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        switch (this.dispatchId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                BackupScreens.SettingsTileRow((SettingsTile) this.state, this.enabled, (androidx.compose.ui.focus.FocusRequester) this.callbackA, (androidx.compose.ui.focus.FocusRequester) this.callbackB, (D4.a_2) this.label, (D4.a_2) this.handler, this.theme, composer, J.q_2.Z(this.flagsA | 1), this.flagsB);
                return q4.m_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The same lowest-bit rule applies here as in the first branch.
                int updateChangedFlags = J.q_2.Z(this.flagsA | 1);
                a.a_2.g((androidx.compose.foundation.layout.ColumnScope) this.state, this.enabled, this.theme, (androidx.compose.animation.EnterTransition) this.callbackA, (androidx.compose.animation.ExitTransition) this.callbackB, (String) this.label, (D4.f_2) this.handler, composer2, updateChangedFlags, this.flagsB);
                return q4.m_2.a;
        }
    }
}
