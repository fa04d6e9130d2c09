/*
 * No-argument action behind the four source choices on the restore card. Each variant records a
 * provider type, passes 0 and the step state to b_2.d, clears the dialog message and advances the
 * dialog state. Variants 0 to 2 pick XTREAM, M3U_URL and LOCAL_FILE and open FIELD_ENTRY. Any
 * other variant picks DEMO and goes straight to CONFIRM.
 */
package app.backup2;

import J.U_2;
import J.Z_2;

import app.playlist.ProviderType;

public final class SourceSelectAction extends E4.l_2 implements D4.a_2 {
    /**
     * Follows the order of the buttons in SourceCardContent, which builds variants 0 to 3. Values
     * above 3 behave like 3.
     */
    public final int variant;
    public final U_2 $sourceTypeState$delegate;
    public final Z_2 $importStepState$delegate;
    public final U_2 $dialogMessageState$delegate;
    public final U_2 $dialogStateState$delegate;

    public SourceSelectAction(U_2 mutableState, Z_2 mutableIntState, U_2 mutableState2, U_2 mutableState3, int i3) {
        super(0);
        this.variant = i3;
        this.$sourceTypeState$delegate = mutableState;
        this.$importStepState$delegate = mutableIntState;
        this.$dialogMessageState$delegate = mutableState2;
        this.$dialogStateState$delegate = mutableState3;
    }

    @Override
    public final Object o() {
        switch (this.variant) {
            case 0:
                this.$sourceTypeState$delegate.setValue(ProviderType.XTREAM);
                android.support.v4.media.session.b_2.d(0, this.$importStepState$delegate);
                // The message is cleared to null on every choice, so text from an earlier attempt
                // does not carry into the new source.
                this.$dialogMessageState$delegate.setValue(null);
                this.$dialogStateState$delegate.setValue(LoadState.FIELD_ENTRY);
                return q4.m_2.a;
            case 1:
                this.$sourceTypeState$delegate.setValue(ProviderType.M3U_URL);
                android.support.v4.media.session.b_2.d(0, this.$importStepState$delegate);
                this.$dialogMessageState$delegate.setValue(null);
                this.$dialogStateState$delegate.setValue(LoadState.FIELD_ENTRY);
                return q4.m_2.a;
            case 2:
                this.$sourceTypeState$delegate.setValue(ProviderType.LOCAL_FILE);
                android.support.v4.media.session.b_2.d(0, this.$importStepState$delegate);
                this.$dialogMessageState$delegate.setValue(null);
                this.$dialogStateState$delegate.setValue(LoadState.FIELD_ENTRY);
                return q4.m_2.a;
            default:
                this.$sourceTypeState$delegate.setValue(ProviderType.DEMO);
                android.support.v4.media.session.b_2.d(0, this.$importStepState$delegate);
                this.$dialogMessageState$delegate.setValue(null);
                this.$dialogStateState$delegate.setValue(LoadState.CONFIRM);
                return q4.m_2.a;
        }
    }
}
