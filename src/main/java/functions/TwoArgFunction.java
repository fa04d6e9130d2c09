package functions;

import kotlin.jvm.functions.Function2;

/** A function of 2 argument(s) that the project's lambda classes implement. */
public interface TwoArgFunction extends Function2 {
}
