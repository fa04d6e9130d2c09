/*
 * Starts from another wrapper's contents: after super(3) it copies every entry of the given
 * wrapper's map into its own, and the no-argument form copies from EmptyCreationExtras.INSTANCE.
 */
package zaldatec;

import Preconditions.Intrinsics;

import player.ExoPlayerWrapper;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends ExoPlayerWrapper {
    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(ExoPlayerWrapper exoPlayerWrapper) {
        super(3);
        Intrinsics.checkNotNullParameter("initialExtras", exoPlayerWrapper);
        ((LinkedHashMap) this.entries).putAll((LinkedHashMap) exoPlayerWrapper.entries);
    }
}
