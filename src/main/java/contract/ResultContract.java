package contract;

import kotlin.ResultKt;

/** An activity result contract as the result launchers hold it. */
public abstract class ResultContract extends keys.SluiceUtils {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
