package taskexecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk I/O pool's threads of HandlerTaskExecutor "arch_disk_io_" plus a running number,
 * from 0.
 */
final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + this.threadId.getAndIncrement());
        return thread;
    }
}
