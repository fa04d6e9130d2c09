/*
 * Coroutine job that tries, at most once per version code, to install a downloaded update APK
 * through PackageInstaller. It records the release as downloaded, creates a full-install session,
 * stores the attempt in the repository's preferences, streams the APK file into the session and
 * commits it with a broadcast PendingIntent aimed at UpdateResultReceiver. The preferences carry
 * the shared state: autoAttemptVersion, sessionId, sessionNonce, installStatus and
 * installStartedAt. A failure after the session is created resets sessionId to -1 and
 * installStatus to "fallback", the same values AbandonStaleSession writes.
 */
package app.update;

import Preconditions.Intrinsics;

import activity.BaseActivity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;

import app.channels2.CursorUtil;
import app.channels2.MatchComposables;

import compat.InstallParamsCompat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dev.sluice.sluicebox.update.UpdateResultReceiver;

import kotlin.jvm.functions.Function2;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.UUID;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InstallSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity context;
    public final UpdateRepository repository;
    public final UpdateRelease release;

    public InstallSessionJob(BaseActivity context, UpdateRepository updateRepository, UpdateRelease updateRelease, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.repository = updateRepository;
        this.release = updateRelease;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InstallSessionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallSessionJob(this.context, this.repository, this.release, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwIfFailure(obj);
            Context context = this.context;
            Intrinsics.checkNotNullParameter("context", context);
            UpdateRepository updateRepository = this.repository;
            Intrinsics.checkNotNullParameter("repository", updateRepository);
            UpdateRelease updateRelease = this.release;
            Intrinsics.checkNotNullParameter("release", updateRelease);
            int sdkInt = Build.VERSION.SDK_INT;
            // Proceeds only on API 31 or later and only when the app may request package installs;
            // otherwise the job returns Unit having done nothing.
            if (sdkInt >= 31 && (sdkInt < 26 || context.getPackageManager().canRequestPackageInstalls())) {
                SharedPreferences sharedPreferences = updateRepository.preferences;
                long versionCode = updateRelease.versionCode;
                // Each version gets one automatic attempt: with 42 stored, a release with
                // versionCode 42 returns at once while 43 goes on; the default -1 means no attempt
                // has been made yet.
                if (sharedPreferences.getLong("autoAttemptVersion", -1L) != versionCode) {
                    updateRepository.markDownloaded(updateRepository.getApkFile(updateRelease), updateRelease);
                    PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
                    Intrinsics.checkNotNullExpressionValue("getPackageInstaller(...)", packageInstaller);
                    // Mode 1 is a full install; setSize lets the installer check for free space
                    // before any bytes arrive.
                    PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
                    sessionParams.setAppPackageName(context.getPackageName());
                    sessionParams.setSize(updateRelease.sizeBytes);
                    InstallParamsCompat.configure(sessionParams);
                    int sessionId = packageInstaller.createSession(sessionParams);
                    // The same random nonce is saved as sessionNonce and placed in the result
                    // intent's data URI.
                    String nonce = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue("toString(...)", nonce);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("autoAttemptVersion", versionCode);
                    editor.putInt("sessionId", sessionId);
                    editor.putString("sessionNonce", nonce);
                    editor.putString("installStatus", "installing");
                    editor.putLong("installStartedAt", System.currentTimeMillis());
                    // autoAttemptVersion is committed before the copy starts, so a failed attempt
                    // still counts and this version is not tried again automatically; commit is
                    // synchronous, so the state is on disk before the long write.
                    editor.commit();
                    try {
                        PackageInstaller.Session session = packageInstaller.openSession(sessionId);
                        try {
                            OutputStream outputStream = session.openWrite("base.apk", 0L, updateRelease.sizeBytes);
                            try {
                                FileInputStream inputStream = new FileInputStream(updateRepository.getApkFile(updateRelease));
                                try {
                                    Intrinsics.checkNotNull(outputStream);
                                    MatchComposables.copyTo(inputStream, outputStream, 8192);
                                } catch (Throwable th) {
                                    CursorUtil.closeFinally(inputStream, th);
                                    throw th;
                                }
                                // The input file is closed before fsync, and fsync runs before the
                                // output stream closes, so the copied bytes reach storage before
                                // the session is committed.
                                CursorUtil.closeFinally(inputStream, null);
                                session.fsync(outputStream);
                            } catch (Throwable th) {
                                CursorUtil.closeFinally(outputStream, th);
                                throw th;
                            }
                            CursorUtil.closeFinally(outputStream, null);
                            Intent intent = new Intent(context, UpdateResultReceiver.class)
                                    .setAction(context.getPackageName() + ".UPDATE_RESULT")
                                    .setData(Uri.parse("sluicebox-update://result/".concat(nonce)));
                            // Intent.filterEquals compares data, so the nonce URI plus the
                            // sessionId request code keep this PendingIntent apart from one left
                            // by an earlier session; it is mutable so the installer can add its
                            // status extras to the broadcast.
                            Intrinsics.checkNotNullExpressionValue("setData(...)", intent);
                            // FLAG_MUTABLE | FLAG_UPDATE_CURRENT
                            session.commit(PendingIntent.getBroadcast(context, sessionId, intent, 167772160).getIntentSender());
                        } catch (Throwable th) {
                            CursorUtil.closeFinally(session, th);
                            throw th;
                        }
                        CursorUtil.closeFinally(session, null);
                    } catch (Exception e) {
                        // Any exception after session creation resets the stored id and status
                        // first, abandons the session while swallowing that call's own failure,
                        // and then rethrows the original exception; if createSession itself
                        // throws, none of these keys have been written yet.
                        sharedPreferences.edit().putInt("sessionId", -1).putString("installStatus", "fallback").commit();
                        try {
                            packageInstaller.abandonSession(sessionId);
                        } catch (Throwable th) {
                            ResultUtils.toFailure(th);
                        }
                        throw e;
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, including a checked IOException, leaves unchanged through
            // sneakyThrow, since invokeSuspend declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is; the RuntimeException
     * return type only lets callers write throw in front of the call, and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
