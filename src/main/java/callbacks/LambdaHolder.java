package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The callback a remembered result launcher registers (kind 7): each result goes to the onResult
 * that state holds now, so a newer onResult takes the results without registering again.
 */
public final class LambdaHolder implements ActivityResultCallback {
    public final int kind;
    public final Object state;

    public LambdaHolder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Object result) {
        ((Function1) ((State) this.state).getValue()).invoke(result);
    }
}
