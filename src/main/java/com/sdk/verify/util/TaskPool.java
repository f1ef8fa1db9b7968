package com.sdk.verify.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sdk.verify.log.ErrorLogger;

/**
 * Runs tasks one after another on a thread of the pool's own; a task that throws is logged.
 */
public final class TaskPool {
    public static final TaskPool BACKGROUND = new TaskPool("M-background");

    private final ExecutorService executor;

    private TaskPool(String threadName) {
        // One thread, so tasks run in the order given and never overlap.
        executor = Executors.newSingleThreadExecutor(task -> new Thread(task, threadName));
    }

    public void execute(Task task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                ErrorLogger.reportError(t);
            }
        });
    }

    public interface Task {
        void run();
    }
}
