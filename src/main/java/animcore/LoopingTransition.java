package animcore;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;

/** A transition that keeps running its animations; refreshing is set when one is added. */
public final class LoopingTransition {
    public final Animations animations = new Animations();
    public final MutableState refreshing;

    public LoopingTransition(MutableState refreshing) {
        this.refreshing = refreshing;
    }

    /** The running animations, in the order they were added. */
    public static final class Animations extends ArrayList<LoopingAnimation> {
        public void append(LoopingAnimation animation) {
            add(animation);
        }
    }
}
