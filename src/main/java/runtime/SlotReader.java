package runtime;

/**
 * The slot reader that ActionLauncher swaps into the composer.
 */
public final class SlotReader {
}
