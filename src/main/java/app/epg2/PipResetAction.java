/*
 * A no-argument action that writes three shared states, with mode, fixed at construction, choosing
 * the values. Mode 0 also posts a cancellation message. Every other mode writes false, null and an
 * empty string, because case 1 and the default branch are identical.
 */
package app.epg2;

public final class PipResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final J.MutableState pipActive;
    public final J.MutableState pipChannel;
    public final J.MutableState pipMessage;

    /**
     * The three states come first and mode comes last; the states are assigned as pipActive,
     * pipChannel and pipMessage in that order.
     */
    public PipResetAction(J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, int i) {
        super(0);
        this.mode = i;
        this.pipActive = mutableState;
        this.pipChannel = mutableState2;
        this.pipMessage = mutableState3;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        kotlin.Unit unit = q4.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Mode 0 sets pipActive to null rather than false, and pipChannel to an empty map
                // rather than null.
                this.pipActive.setValue(null);
                this.pipChannel.setValue(kotlin.collections.MapsKt.emptyMap());
                // Written last, after both other states.
                this.pipMessage.setValue("PiP selection canceled");
                return unit;
            case 1:
                this.pipActive.setValue(Boolean.FALSE);
                this.pipChannel.setValue(null);
                this.pipMessage.setValue("");
                return unit;
            default:
                this.pipActive.setValue(Boolean.FALSE);
                this.pipChannel.setValue(null);
                this.pipMessage.setValue("");
                return unit;
        }
    }
}
