/*
 * Abstract base that holds a finished flag, which is set and never cleared here, and leaves
 * progress updates to subclasses through onUpdate.
 */
package app.http.body;

import app.logging.spi.LogFileSink;

@Deprecated
public abstract class AbstractTransfer implements LogFileSink {

    private boolean finished;

    public boolean isFinished() {
        return finished;
    }

    public void markFinished() {
        finished = true;
    }

    protected abstract void onUpdate(int type, long x, long limit);
}
