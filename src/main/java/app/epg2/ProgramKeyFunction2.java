/*
 * Singleton function reference that lets ChannelGuideKt.programKey be passed around as a Function1
 * value; invoke casts its argument to TimedProgram and returns the String that method yields.
 */
package app.epg2;

import app.live.TimedProgram;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgramKeyFunction2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1 and the method's name and signature; reuse INSTANCE rather than
     * constructing new references.
     */
    public static final ProgramKeyFunction2 INSTANCE = new ProgramKeyFunction2(1, ChannelGuideKt.class, "programKey", "programKey(Ldev/sluice/sluicebox/data/TimedProgram;)Ljava/lang/String;", 1);

    public ProgramKeyFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a TimedProgram fails here with a ClassCastException before
        // programKey runs.
        TimedProgram p0 = (TimedProgram) obj;
        return ChannelGuideKt.programKey(p0);
    }
}
