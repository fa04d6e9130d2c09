/*
 * A launcher for one registry key. launch finds the key's request code, marks the key as launched
 * and starts the contract's intent through the registry; unregister drops the key's entries.
 */
package activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import activity.ResultRegistry;
import keys.SluiceUtils;

/** The launcher that registering a key hands back; it launches under the key's request code. */
public final class ResultCallback extends ActivityResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final SluiceUtils contract;

    public ResultCallback(ResultRegistry registry, String key, SluiceUtils contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void launch(Object input, ActivityOptionsCompat options) {
        Integer requestCode = (Integer) registry.keyToRc.get(key);
        // A key with no request code was never registered or has been unregistered; launching it
        // throws.
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // The mark comes first because dispatchResult delivers only to launched keys, and
        // unregister keeps a launched key's request code.
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            // A failed start clears the mark, so the key does not wait for a result.
            registry.launchedKeys.remove(key);
            throw e;
        }
    }

    @Override
    public void unregister() {
        registry.unregister(key);
    }

    @Override
    public ActivityResultContract getContract() {
        return contract;
    }
}
