/*
 * Callable wrapper around DvrAndEpgUtils.dvrResolvedChannelId, shared through the single INSTANCE.
 * j casts its argument to DvrRecording, so any other type throws ClassCastException, passes it to
 * E4.k_2.f under the name "p0", and returns the resolved channel id boxed as an Integer.
 */
package app.remote;

import app.dvr.DvrAndEpgUtils;
import app.live.DvrRecording;

public final class DvrChannelIdRef extends E4.i_2 implements D4.c_2 {
    public static final DvrChannelIdRef INSTANCE = new DvrChannelIdRef(1, DvrAndEpgUtils.class, "dvrResolvedChannelId", "dvrResolvedChannelId(Ldev/sluice/sluicebox/data/DvrRecording;)I", 1);

    public DvrChannelIdRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object value) {
        DvrRecording recording = (DvrRecording) value;
        E4.k_2.f("p0", recording);
        return Integer.valueOf(DvrAndEpgUtils.dvrResolvedChannelId(recording));
    }
}
