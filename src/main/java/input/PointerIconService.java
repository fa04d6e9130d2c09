package input;

/**
 * The service that shows the pointer icon of the node under the pointer.
 */
public interface PointerIconService extends androidx.compose.ui.input.pointer.PointerIconService {
}
