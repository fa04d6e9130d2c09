package app.ui;

import android.view.KeyEvent;

/** Maps a key event of a text field to the number of its command; 0 means the key is unbound. */
public interface SeriesDatabase {
    int translateKeyCode(KeyEvent event);
}
