package activityresult;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes the random registry key that a remembered launcher keeps. */
public final class KeyGenerator extends Lambda implements Function0 {
    public static final KeyGenerator INSTANCE = new KeyGenerator();

    private KeyGenerator() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
