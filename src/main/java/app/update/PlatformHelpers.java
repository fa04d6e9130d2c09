/*
 * Static one-call wrappers: a system pointer icon for a context, a crypto pattern with both block
 * counts zero, and completing a CompletableFuture normally or with an exception.
 */
package app.update;

import android.content.Context;
import android.media.MediaCodec;
import android.view.PointerIcon;

import failures.FutureException;

import java.util.concurrent.CompletableFuture;

public abstract class PlatformHelpers {
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        // If the future is already complete, complete returns false and the value is dropped; that
        // result is ignored here.
        completableFuture.complete(obj);
    }

    public static void failFuture(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }

    public static void failFutureWithException(CompletableFuture completableFuture, FutureException exception) {
        completableFuture.completeExceptionally(exception);
    }
}
