/*
 * Coroutine step that gives up on a pending package-installer session for the update activity and
 * falls back to treating the release as merely downloaded. It reads the session id saved in the
 * repository's preferences, clears it and sets the install status to "fallback", abandons that
 * session if one was saved, and finally records the release's APK file through markDownloaded.
 * create makes a fresh copy bound to a new continuation, and invoke runs it straight through,
 * returning Unit without suspending.
 */
package app.update;

import Preconditions.Intrinsics;

import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dev.sluice.sluicebox.update.UpdateInstallActivity;

import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AbandonStaleSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInstallActivity activity;
    public final UpdateRelease release;

    public AbandonStaleSession(UpdateInstallActivity updateInstallActivity, UpdateRelease updateRelease, Continuation continuation) {
        super(2, continuation);
        this.activity = updateInstallActivity;
        this.release = updateRelease;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AbandonStaleSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AbandonStaleSession(this.activity, this.release, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        int stability = UpdateInstallActivity.STABILITY;
        UpdateInstallActivity updateInstallActivity = this.activity;
        UpdateRepository updateRepository = updateInstallActivity.getRepository();
        Intrinsics.checkNotNullParameter("repository", updateRepository);
        SharedPreferences sharedPreferences = updateRepository.preferences;
        // -1 is both the default and the cleared value, so a missing key reads as no session.
        int sessionId = sharedPreferences.getInt("sessionId", -1);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("sessionId", -1);
        editor.putString("installStatus", "fallback");
        // commit writes synchronously, so the cleared id and the fallback status are stored before
        // abandonSession runs; if that call fails, the stored state has already moved on.
        editor.commit();
        // Only a non-negative id names a real session; a stored -1, for example, skips straight to
        // markDownloaded.
        if (sessionId >= 0) {
            try {
                updateInstallActivity.getPackageManager().getPackageInstaller().abandonSession(sessionId);
            } catch (Throwable th) {
                // The failure is caught and not rethrown, so an abandon error never stops the
                // markDownloaded call below.
                ResultUtils.toFailure(th);
            }
        }
        UpdateRepository targetRepository = updateInstallActivity.getRepository();
        UpdateRepository fileRepository = updateInstallActivity.getRepository();
        UpdateRelease updateRelease = this.release;
        targetRepository.markDownloaded(fileRepository.getApkFile(updateRelease), updateRelease);
        return Unit.INSTANCE;
    }
}
