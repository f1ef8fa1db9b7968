/*
 * Work run under a held lock; returning true keeps it held.
 */
package app.install.monitor;

import app.network.FileLocker;

public interface LockAction {
    boolean run(FileLocker locker);
}
