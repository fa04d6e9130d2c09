package functions;

import kotlin.jvm.functions.Function2;

/** A function of 2 argument(s) that the project's lambda classes implement. */
public interface Fn2 extends Function2 {
}
