package app.random;

import java.util.Random;

/**
 * kotlin.random.AbstractPlatformRandom under the name the random sources use: a subclass gives its
 * java.util.Random through getRandom(), which is the library's getImpl().
 */
public abstract class WidgetUpdater extends kotlin.random.AbstractPlatformRandom {

    public abstract Random getRandom();

    @Override
    public final Random getImpl() {
        return getRandom();
    }
}
