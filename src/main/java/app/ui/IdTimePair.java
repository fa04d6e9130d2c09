package app.ui;

/**
 * The observer of a press and drag on a text field (packed Offsets): down and up bracket the press;
 * setEndTime takes the position where a drag begins, updateEndTime each movement, start its end
 * and stop its cancellation.
 */
public interface IdTimePair {
    void down(long position);

    void up();

    void start();

    void stop();

    void setEndTime(long position);

    void updateEndTime(long delta);
}
