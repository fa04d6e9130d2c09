/*
 * Three-argument progress callback that unboxes its byte, total and elapsed arguments, ignores
 * them and returns m_2.a; INSTANCE is the shared object.
 */
package app.download;

import kotlin.Unit;
import q4.m_2;

public final class NoOpProgressCallback extends E4.l_2 implements D4.f_2 {
	public static final NoOpProgressCallback INSTANCE = new NoOpProgressCallback(3);

	public NoOpProgressCallback(int arity) {
		super(arity);
	}

	@Override
	public final Object Z(Object bytes, Object totalBytes, Object elapsedMs) {
		((Number) bytes).longValue();
		((Number) totalBytes).longValue();
		((Number) elapsedMs).longValue();
		return m_2.a;
	}
}
