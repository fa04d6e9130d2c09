/*
 * Singleton Function1 wrapping ChannelGuideKt.programKey with the same arity, name and signature
 * as ProgramKeyFunction2, so both produce identical keys for the same TimedProgram.
 */
package app.epg2;

import app.live.TimedProgram;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgramKeyFunction22 extends FunctionReferenceImpl implements Function1 {
    /**
     * Created once at class load; callers share this object instead of allocating a new reference
     * per use.
     */
    public static final ProgramKeyFunction22 INSTANCE = new ProgramKeyFunction22(1, ChannelGuideKt.class, "programKey", "programKey(Ldev/sluice/sluicebox/data/TimedProgram;)Ljava/lang/String;", 1);

    public ProgramKeyFunction22(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException for non-TimedProgram input, so only program
        // values may be passed.
        TimedProgram p0 = (TimedProgram) obj;
        return ChannelGuideKt.programKey(p0);
    }
}
