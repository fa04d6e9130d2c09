package activity;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/** The app's base activity: it holds the app's own activity result registry. */
public abstract class ComponentActivityBase extends ComponentActivity {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
