package activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import activityresult.ActivityResult;
import activityresult.ResultDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import keys.SluiceUtils;

/**
 * The app's activity result registry. Launchers register a key with a request code and a callback
 * (registration fills these maps directly); launch starts the activity for a result, and
 * dispatchResult hands the result to the callback, or keeps it until one is registered.
 */
public final class ResultRegistry {
    public final LinkedHashMap rcToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRc = new LinkedHashMap();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
    public final ComponentActivity activity;

    public ResultRegistry(ComponentActivity activity) {
        this.activity = activity;
    }

    /** Starts the contract's intent for a result under the request code. */
    public void onLaunch(int requestCode, SluiceUtils contract, Object input) {
        Intent intent = contract.createIntent(activity, input);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Returns false when the request code was not registered here. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultDelegate delegate = (ResultDelegate) keyToCallback.get(key);
        if (delegate != null && delegate.callback != null && launchedKeys.contains(key)) {
            delegate.callback.onActivityResult(delegate.contract.parseResult(data, resultCode));
            launchedKeys.remove(key);
        } else {
            // No callback is listening yet: the raw result waits until one registers.
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = (Integer) keyToRc.remove(key);
            if (requestCode != null) {
                rcToKey.remove(requestCode);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
