package lambdas;

import activity.ResultRegistry;
import activityresult.LauncherHolder;
import contract.ResultContract;

import androidx.compose.runtime.State;

import app.ui.BranchingLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The disposable effect of a remembered result launcher, under the name rememberResultLauncher
 * builds it by: BranchingLambda's case 8 (kind 8), which registers the key with the registry,
 * hands the holder the launcher, and unregisters it when the effect is disposed.
 */
public final class EffectLambda extends Lambda implements Function1 {
    private final BranchingLambda body;

    public EffectLambda(LauncherHolder launcherHolder, ResultRegistry registry, String key, ResultContract contract, State currentOnResult, int kind) {
        super(1);
        this.body = new BranchingLambda(launcherHolder, registry, key, contract, currentOnResult, kind);
    }

    @Override
    public final Object invoke(Object scope) {
        return this.body.invoke(scope);
    }
}
