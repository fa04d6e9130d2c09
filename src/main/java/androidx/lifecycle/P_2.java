package androidx.lifecycle;

/** An observer that the project implements as a(value). */
public interface P_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
