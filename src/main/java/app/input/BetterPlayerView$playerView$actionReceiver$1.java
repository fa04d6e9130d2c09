package app.input;

import app.ui2.KeyHandler;

/**
 * The key handler of the time zone (kind 3) and second (kind 4) settings cards, as the settings
 * page's D4.c_2: every event is handed on to KeyHandler of the same kind, flag, action and value.
 */
public final class BetterPlayerView$playerView$actionReceiver$1 extends E4.l_2 implements D4.c_2 {
    public final KeyHandler handler;

    public BetterPlayerView$playerView$actionReceiver$1(boolean enabled, Object action, Object value, int kind) {
        super(1);
        this.handler = new KeyHandler(enabled, action, value, kind);
    }

    @Override
    public final Object j(Object event) {
        return this.handler.invoke(event);
    }
}
