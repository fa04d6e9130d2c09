package store;

import kotlin.jvm.functions.Function1;

/** Restored settings that are applied in place: applying hands their theme id on. */
public final class Settings {
    public final String themeId;

    public Settings(String themeId) {
        this.themeId = themeId;
    }

    public void apply(Function1 onApplied) {
        onApplied.invoke(this.themeId);
    }
}
