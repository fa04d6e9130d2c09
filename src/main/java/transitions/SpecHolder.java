package transitions;

import androidx.compose.runtime.State;

/** Holds the state of the animation spec a transition segment uses; its value is an AnimationSpec or null. */
public final class SpecHolder {
    public final State specState;

    public SpecHolder(State specState) {
        this.specState = specState;
    }
}
