/*
 * Coroutine body that starts settings initialization in another scope. It does no suspending work
 * itself: it takes the host activity's application context, launches a SettingsInitializer
 * coroutine in PlaybackSafety.scope and returns at once. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit.
 */
package app.settings;

import activity.HostActivity;
import android.content.Context;
import app.core.SluiceUtils;
import app.player.PlaybackSafety;
import app.player.SettingsInitializer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DvrStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose application context is handed to SettingsInitializer.
     */
    public final HostActivity applicationContext;

    public DvrStartupCoroutine(HostActivity context, Continuation continuation) {
        super(2, continuation);
        this.applicationContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built per invocation so each run has its own continuation;
        // invokeSuspend's result is ignored and Unit is returned.
        DvrStartupCoroutine coroutine = (DvrStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DvrStartupCoroutine(this.applicationContext, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        PlaybackSafety playbackSafety = PlaybackSafety.instance;
        Context applicationContext = this.applicationContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The second getApplicationContext is called on the application context itself.
        Context appContext = applicationContext.getApplicationContext();
        SettingsInitializer settingsInitializer = new SettingsInitializer(appContext, null);
        // Launched in PlaybackSafety.scope with default start, so the initializer runs under that
        // scope rather than the one running this coroutine.
        BuildersKt.launch(PlaybackSafety.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, settingsInitializer);
        return Unit.INSTANCE;
    }
}
