/*
 * Wraps a Kotlin Function0 together with an int variant so it can be passed on as a zero-argument
 * callback. Each call to o() invokes the wrapped action exactly once.
 */
package app.epg.jobs;

public final class CaseActionWrapper extends E4.l_2 implements D4.a_2 {
	public final int variant;
	public final kotlin.jvm.functions.Function0 action;

	public CaseActionWrapper(kotlin.jvm.functions.Function0 function0, int i) {
		super(0);
		this.variant = i;
		this.action = function0;
	}

	@Override
	public final Object o() {
		// Variants 0 through 13 all run the action and discard its return value, returning
		// q4.m_2.a instead. Any other variant, including a negative one, returns whatever the
		// action itself returns.
		switch (this.variant) {
			case 0:
				this.action.invoke();
				return q4.m_2.a;
			case 1:
				this.action.invoke();
				return q4.m_2.a;
			case 2:
				this.action.invoke();
				return q4.m_2.a;
			case 3:
				this.action.invoke();
				return q4.m_2.a;
			case 4:
				this.action.invoke();
				return q4.m_2.a;
			case 5:
				this.action.invoke();
				return q4.m_2.a;
			case 6:
				this.action.invoke();
				return q4.m_2.a;
			case 7:
				this.action.invoke();
				return q4.m_2.a;
			case 8:
				this.action.invoke();
				return q4.m_2.a;
			case 9:
				this.action.invoke();
				return q4.m_2.a;
			case 10:
				this.action.invoke();
				return q4.m_2.a;
			case 11:
				this.action.invoke();
				return q4.m_2.a;
			case 12:
				this.action.invoke();
				return q4.m_2.a;
			case 13:
				this.action.invoke();
				return q4.m_2.a;
			default:
				return this.action.invoke();
		}
	}
}
