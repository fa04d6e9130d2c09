package lambdas;

import activity.ResultRegistry;
import activityresult.ActivityResult;
import activityresult.LauncherHolder;
import activityresult.ResultDelegate;
import contract.ResultContract;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.os.BundleCompat;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The disposable effect of a remembered result launcher (kind 8): it registers the key with the
 * registry, hands the holder the launcher, and unregisters it when the effect is disposed.
 */
public final class EffectLambda extends Lambda implements Function1 {
    /** Request codes start above the range that fragments use. */
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x00010000;

    public final int kind;
    public final LauncherHolder launcherHolder;
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final State currentOnResult;

    public EffectLambda(LauncherHolder launcherHolder, ResultRegistry registry, String key, ResultContract contract, State currentOnResult, int kind) {
        super(1);
        this.kind = kind;
        this.launcherHolder = launcherHolder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public final Object invoke(Object scope) {
        LauncherHolder holder = this.launcherHolder;
        holder.callback = register(this.registry, this.key, this.contract, result -> ((Function1) this.currentOnResult.getValue()).invoke(result));
        return ((DisposableEffectScope) scope).onDispose(() -> {
            holder.unregister();
            return Unit.INSTANCE;
        });
    }

    private static ActivityResultLauncher register(ResultRegistry registry, String key, ResultContract contract, ActivityResultCallback callback) {
        if (registry.keyToRc.get(key) == null) {
            Random random = new Random();
            int requestCode;
            do {
                requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
            } while (registry.rcToKey.containsKey(requestCode));
            registry.rcToKey.put(requestCode, key);
            registry.keyToRc.put(key, requestCode);
        }
        registry.keyToCallback.put(key, new ResultDelegate(callback, contract));
        if (registry.parsedPendingResults.containsKey(key)) {
            Object parsed = registry.parsedPendingResults.remove(key);
            callback.onActivityResult(parsed);
        }
        ActivityResult pending = BundleCompat.getParcelable(registry.pendingResults, key, ActivityResult.class);
        if (pending != null) {
            registry.pendingResults.remove(key);
            callback.onActivityResult(contract.parseResult(pending.resultCode, pending.data));
        }
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input, ActivityOptionsCompat options) {
                Integer requestCode = (Integer) registry.keyToRc.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                registry.launchedKeys.add(key);
                try {
                    registry.onLaunch(requestCode, contract, input);
                } catch (RuntimeException e) {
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
        };
    }
}
