package B1;

import androidx.media3.common.text.Cue;
import com.google.common.base.Function;

/** Converters picked by kind; kind 16 turns a Cue into its Bundle. */
public final class b_2 implements Function {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 16:
                return ((Cue) input).toSerializableBundle();
            default:
                throw new IllegalStateException("Unknown converter kind " + this.kind);
        }
    }
}
