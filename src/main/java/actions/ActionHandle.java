package actions;

/** The key an action is registered under. */
public interface ActionHandle {
}
