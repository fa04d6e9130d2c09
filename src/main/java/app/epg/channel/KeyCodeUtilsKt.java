/*
 * Classifies remote-control keys: whether a key should be ignored and which seek direction a key
 * implies.
 */
package app.epg.channel;

import support.KeyCode;

public final class KeyCodeUtilsKt {
    public static final boolean isIgnoredKeyCode(long j2) {
        // Passing 0 as the second code means only the PLAY_PAUSE, STOP and MUTE matches can make
        // this return true.
        return isIgnoredKey(j2, 0);
    }

    public static final boolean isIgnoredKey(long j2, int i) {
        if (KeyCode.matches(j2, KeyCode.PLAY_PAUSE) || KeyCode.matches(j2, KeyCode.STOP) || KeyCode.matches(j2, KeyCode.MUTE)) {
            return true;
        }
        // The int code is checked against five fixed values, and any match also counts as ignored.
        if (i != 23 && i != 66 && i != 160 && i != 109 && i != 96) {
            return false;
        }
        return true;
    }

    // 1 for forward, -1 for rewind, null for any other key
    public static final Integer directionOf(long j2) {
        if (KeyCode.matches(j2, KeyCode.FORWARD)) {
            return 1;
        }
        if (KeyCode.matches(j2, KeyCode.REWIND)) {
            return -1;
        }
        return null;
    }
}
