/*
 * Applies a conversion chosen by an int kind fixed at construction; only kind 16, a Cue to its
 * serializable Bundle, is handled.
 */
package app.epg;

import androidx.media3.common.text.Cue;
import com.google.common.base.Function;

/** Converters picked by kind; kind 16 turns a Cue into its Bundle. */
public final class CueBundleConverter implements Function {
    public final int kind;

    public CueBundleConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 16:
                return ((Cue) input).toSerializableBundle();
            default:
                // Any other kind fails on each apply call, not when the converter is constructed.
                throw new IllegalStateException("Unknown converter kind " + this.kind);
        }
    }
}
