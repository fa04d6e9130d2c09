package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Default of PlayerReadiness.readyStateHolder: nothing is held until a screen provides a value. */
public final class SeriesQueryHelper extends Lambda implements Function0 {
    public static final SeriesQueryHelper INSTANCE = new SeriesQueryHelper();

    private SeriesQueryHelper() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
