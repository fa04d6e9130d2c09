/*
 * Function object that takes a Throwable and returns its getCause(), which can be null;
 * CAUSE_MAPPER is a shared instance built with arity 1.
 */
package app.download;

public final class CauseExtractor extends E4.l_2 implements D4.c_2 {
	public static final CauseExtractor CAUSE_MAPPER = new CauseExtractor(1);

	public CauseExtractor(int arity) {
		super(arity);
	}

	@Override
	public final Object j(Object error) {
		Throwable throwable = (Throwable) error;
		E4.k_2.f("error", throwable);
		return throwable.getCause();
	}
}
