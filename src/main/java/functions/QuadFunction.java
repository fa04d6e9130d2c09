package functions;

import kotlin.jvm.functions.Function4;

/** A function of 4 argument(s) that the project's lambda classes implement. */
public interface QuadFunction extends Function4 {
}
