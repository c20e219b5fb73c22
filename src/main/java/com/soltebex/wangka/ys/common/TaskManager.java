package com.soltebex.wangka.ys.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The cached pool creates threads as needed and reuses idle ones, so task count is unbounded.
 */
public class TaskManager {

    private ExecutorService mExecutorService = Executors.newCachedThreadPool();

    public void submit(Runnable task) {
        // Executed directly, so a task's exception reaches the thread's uncaught exception handler.
        mExecutorService.execute(task);
    }
}
