/*
 * Thread base where subclasses supply doWork; run logs any Throwable instead of letting it escape.
 */
package auth.login;

import android.os.Process;

import com.sdk.verify.log.ErrorLogger;

public abstract class PriorityWorker extends Thread {

    /**
     * Set only by the two-argument constructor; the other constructors leave it false.
     */
    private boolean highPriority;

    public PriorityWorker() {
    }

    public PriorityWorker(String name, boolean highPriority) {
        super(name);
        this.highPriority = highPriority;
    }

    public PriorityWorker(String name) {
        super(name);
    }

    protected abstract void doWork();

    @Override
    public final void run() {
        try {
            // Affects whichever thread executes run, so calling run directly changes the caller's
            // priority.
            if (highPriority)
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            doWork();
        } catch (Throwable e) {
            ErrorLogger.log(e, "unexpected error");
        }
    }
}
