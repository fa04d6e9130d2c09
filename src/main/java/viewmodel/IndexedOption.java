package viewmodel;

/** An option that stands for an integer value. */
public final class IndexedOption {
    public final Integer value;

    public IndexedOption(Integer value) {
        this.value = value;
    }
}
