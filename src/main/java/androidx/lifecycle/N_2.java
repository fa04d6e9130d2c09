package androidx.lifecycle;

/** Mediator live data that the project sets values on with h(value). */
public class N_2 extends MediatorLiveData {
    public N_2() {
        super();
    }

    @SuppressWarnings("unchecked")
    public void h(Object value) {
        setValue(value);
    }
}
