package B2;

import androidx.work.impl.utils.SerialExecutorImpl;
import java.util.concurrent.Executor;

/** WorkManager's serial executor: runs the tasks handed to it one after another on the given executor. */
public class K_2 extends SerialExecutorImpl {
    public K_2(Executor executor) {
        super(executor);
    }
}
