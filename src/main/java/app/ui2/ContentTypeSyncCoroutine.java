/*
 * Sets the shared remote UI state's content label from the route's contentType argument, run as a
 * one-shot coroutine body. It reads the argument from the back-stack entry and maps exactly
 * "series" to "Series" and every other value to "Movies". It then writes that label to
 * RemoteUiState.selectedTab. The body never suspends, so each run completes in one step and
 * returns Unit.
 */
package app.ui2;

import android.os.BaseBundle;

import app.live.ContentType;
import app.live.ContentTypeCompanion;
import flow.ActiveJobRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavBackStackEntry;
import app.remote.RemoteUiState;
import result.SluiceUtils;

/**
 * Publishes the "Series" or "Movies" label for the route's contentType argument.
 */
public final class ContentTypeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry entry;

    @Override
    public Object invoke(Object var1, Object var2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit as the resume value.
        return ((ContentTypeSyncCoroutine) create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    public ContentTypeSyncCoroutine(NavBackStackEntry navbackstackentry, Continuation continuation) {
        super(2, continuation);
        this.entry = navbackstackentry;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(var1);
        BaseBundle args = this.entry.getArguments();
        // A missing bundle or a missing key both end up as the empty string, which takes the
        // "Movies" branch below.
        String contentTypeStr = args != null ? args.getString("contentType") : null;
        if (contentTypeStr == null) contentTypeStr = "";
        ActiveJobRef sluiceState = RemoteUiState.selectedTab;
        ContentTypeCompanion companion = ContentType.Companion;
        // The match is exact and case-sensitive: "series" gives "Series", while "Series", "vod" or
        // "" give "Movies".
        String contentLabel = StringsKt.contentEquals((CharSequence)contentTypeStr, "series") ? "Series" : "Movies";
        // Writing to the shared selectedTab holder makes the label visible to any code that reads
        // that object, beyond this route.
        RemoteUiState.selectedTab.setContentLabel(contentLabel);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance that carries the same back-stack entry, so the
        // arguments come from the entry captured when the effect was created.
        return new ContentTypeSyncCoroutine(this.entry, continuation);
    }
}
