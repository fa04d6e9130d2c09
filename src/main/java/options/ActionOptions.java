package options;

/** Options an action is registered with. */
public interface ActionOptions {
}
