package node;

import graphics.GraphicsElement;

/** The default element of the settings options (see PreferenceSelectAction). */
public final class Qualities {
    private Qualities() {
    }

    public static final GraphicsElement defaultElement = new GraphicsElement();
}
