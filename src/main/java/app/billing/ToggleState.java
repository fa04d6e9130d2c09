/*
 * Mutable holder for one boolean flag, false until set.
 */
package app.billing;

public final class ToggleState {

    public boolean value;
}
