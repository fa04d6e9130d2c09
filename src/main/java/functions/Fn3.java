package functions;

import kotlin.jvm.functions.Function3;

/** A function of 3 argument(s) that the project's lambda classes implement. */
public interface Fn3 extends Function3 {
}
