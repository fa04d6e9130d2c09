/*
 * Compose focus-properties callback that points one directional focus neighbour of the
 * FocusProperties receiver at the stored requester. caseIndex picks the direction, so one class
 * serves both left and right links.
 */
package app.playback;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusProperties;

import kotlin.jvm.functions.Function1;

public final class FocusPropertiesLambda extends LambdaImpl implements Function1 {
    public final FocusRequester requester;
    /**
     * 0 sets the left neighbour; every other value falls to the default branch and sets the right
     * one.
     */
    public final int caseIndex;

    public FocusPropertiesLambda(FocusRequester action, int i) {
        super(1);
        this.caseIndex = i;
        this.requester = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        FocusProperties focusProperties = (FocusProperties) obj;
        FocusRequester action = this.requester;
        switch (i) {
            case 0:
                Intrinsics.checkParameter("$this$focusProperties", focusProperties);
                focusProperties.setLeft(action);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkParameter("$this$focusProperties", focusProperties);
                focusProperties.setRight(action);
                return Unit.INSTANCE;
        }
    }
}
