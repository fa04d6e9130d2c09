package foundation;

/**
 * A node that emits interactions and ends the ones still open when its effect is disposed.
 */
public interface InteractionOwner {
    void disposeInteractionSource();
}
