package app.task;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Creates handlers that run their callback on a thread of their own.
 */
public class TaskHandlers {

    private TaskHandlers() {}

    public static Handler createHandler(String threadName, Handler.Callback callback) {
        // A null name falls back to "TaskHandler".
        HandlerThread thread = new HandlerThread(threadName == null ? "TaskHandler" : threadName);
        // The thread must be started before getLooper, which waits until the looper exists; the
        // thread runs until that looper quits.
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }
}
