package functions;

import kotlin.jvm.functions.Function1;

/** A function of 1 argument(s) that the project's lambda classes implement. */
public interface UnaryFunction extends Function1 {
}
