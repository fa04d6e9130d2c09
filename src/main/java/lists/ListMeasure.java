package lists;

/** A measured list's current main-axis value. */
public interface ListMeasure {
    float value();
}
