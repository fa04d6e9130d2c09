package androidx.lifecycle;

/** Live data that the project posts values to with f(value). */
public class O_2 extends MutableLiveData {
    public O_2() {
        super();
    }

    @SuppressWarnings("unchecked")
    public void f(Object value) {
        postValue(value);
    }
}
