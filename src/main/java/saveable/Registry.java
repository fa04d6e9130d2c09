package saveable;

import java.util.Map;

/**
 * A saveable state registry's value providers, listed under each key.
 */
public final class Registry {
    public Map valueProviders;
}
