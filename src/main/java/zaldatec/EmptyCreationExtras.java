/*
 * Shared instance built with 3, used as the starting contents for the no-argument
 * MutableCreationExtras.
 */
package zaldatec;

import player.ExoPlayerWrapper;

public final class EmptyCreationExtras extends ExoPlayerWrapper {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras(3);

    public EmptyCreationExtras(int i) {
        super(i);
    }
}
