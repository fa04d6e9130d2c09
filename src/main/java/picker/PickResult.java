package picker;

/** The result of a pick, kept by the first callback that receives a non-null one. */
public interface PickResult {
}
