package app.remote

/**
 * Keys a phone can press. RemoteEventHandler maps keys to Android key codes by ordinal, so the
 * order here is fixed: the five short presses, their five long forms, then BACK, PLAY_PAUSE,
 * SELECT and the keys handled before that mapping.
 */
enum class RemoteKey {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    OK,
    UP_LONG,
    DOWN_LONG,
    LEFT_LONG,
    RIGHT_LONG,
    OK_LONG,
    BACK,
    PLAY_PAUSE,
    SELECT,
    VOLUME_UP,
    VOLUME_DOWN,
    MUTE,
    ACTION_MENU,
}
