package androidx.lifecycle;

/** Base class of the project's view models. */
public abstract class o0_2 extends ViewModel {
    public o0_2() {
        super();
    }
}
