package layoutcompat;

/**
 * The marker the text layout helpers read before measuring an ellipsized line; it carries no
 * state.
 */
public final class LayoutHelper {
    LayoutHelper() {
    }
}
