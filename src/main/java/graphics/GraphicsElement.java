package graphics;

/**
 * The element a settings option hands to its callback when no other value is chosen (the default
 * case of PreferenceSelectAction); it carries no data.
 */
public final class GraphicsElement {
}
