package activityresult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/** Draws a random request code of at least 0x10000 for a newly registered key. */
public final class RandomRequestCode extends Lambda implements Function0 {
    public static final RandomRequestCode INSTANCE = new RandomRequestCode();

    private RandomRequestCode() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }
}
