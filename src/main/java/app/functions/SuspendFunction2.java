package app.functions;

import kotlin.jvm.functions.Function2;

/** A two-argument function that the project's lambda classes implement. */
public interface SuspendFunction2 extends Function2 {
}
