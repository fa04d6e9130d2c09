/*
 * Exposes the selected index of a track choice, as Tracks does.
 */
package app.ondemand;

public interface SelectionInfo {
    int getSelectedIndex();
}
