/*
 * Wraps DvrAndEpgUtils.dvrResolvedChannelId as a one-argument function object. Code that expects a
 * Function1 can then map a DvrRecording to its resolved channel id. RESOLVER is the shared
 * instance with arity 1.
 */
package app.sync;

import app.dvr.DvrAndEpgUtils;
import app.live.DvrRecording;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DvrChannelIdResolver extends FunctionReferenceImpl implements Function1 {
    public static final DvrChannelIdResolver RESOLVER = new DvrChannelIdResolver(1, DvrAndEpgUtils.class, "dvrResolvedChannelId", "dvrResolvedChannelId(Ldev/sluice/sluicebox/data/DvrRecording;)I", 1);

    @Override
    public final Object invoke(Object arg) {
        DvrRecording recording = (DvrRecording) arg;
        // A null recording fails here with a NullPointerException naming "p0" instead of reaching
        // the utility. The int result is returned boxed as an Object.
        Intrinsics.checkNotNullParameter(recording, "p0");
        return DvrAndEpgUtils.dvrResolvedChannelId(recording);
    }

    public DvrChannelIdResolver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
