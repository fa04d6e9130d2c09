package flow;

import Q4.c0_2;

/** A project MutableStateFlow (Q4.c0_2) holding the value, under the name the files use. */
public final class JobRefs {
    private JobRefs() {
    }

    public static c0_2 of(Object value) {
        return new c0_2(value);
    }
}
