package androidx.lifecycle;

/** A lifecycle owner that the project declares. */
public interface B_2 extends LifecycleOwner {
}
