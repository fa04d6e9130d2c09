package functions;

import kotlin.jvm.functions.Function0;

/** A function of 0 argument(s) that the project's lambda classes implement. */
public interface NoArgFunction extends Function0 {
}
