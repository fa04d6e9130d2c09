package L4;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class o_2 {
    private o_2() {
    }

    public static Object U(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static Sequence V(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static Sequence Z(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static List c0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static ArrayList d0(Sequence sequence) {
        return (ArrayList) SequencesKt.toMutableList(sequence);
    }
}
