package focus;

/** A focus target node whose focus properties are gathered on demand. */
public interface FocusNode {
    /** The focus properties that apply to this node. */
    FocusProps fetchProperties();
}
