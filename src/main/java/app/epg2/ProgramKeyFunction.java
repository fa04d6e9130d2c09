/*
 * A singleton function reference that maps a TimedProgram to its key string through
 * Defaults.programKey, calling the same target as ProgramKeyAdapter. invoke casts its argument to
 * TimedProgram, so any other type throws ClassCastException.
 */
package app.epg2;

import app.live.TimedProgram;

public final class ProgramKeyFunction extends E4.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance built with arity 1, owner class Defaults, the target name, its JVM signature
     * and a final int.
     */
    public static final ProgramKeyFunction INSTANCE =
            new ProgramKeyFunction(1, Defaults.class, "programKey", "programKey(Ldev/sluice/sluicebox/data/TimedProgram;)Ljava/lang/String;", 1);

    public ProgramKeyFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        TimedProgram timedProgram = (TimedProgram) obj;
        E4.Intrinsics.f(
                "p0",
                timedProgram);
        return Defaults.programKey(timedProgram);
    }
}
