/*
 * Builds the names of several lock files and runs actions while one of those files is locked.
 * runLocked creates the file if needed, synchronises on a shared String constant for the lock, and
 * takes the file lock through FileLocker. It then leaves the lock held or releases it depending on
 * the action's result.
 */
package app.install.monitor;

import android.text.TextUtils;

import java.io.File;

import sdk.core.AppContext;
import app.network.AppRecordStore;
import app.network.FileLocker;
import app.logging.Logger;

public class SyncLocks {
    private static final String lockBaseName;
    public static final String mrLock;
    public static final String primaryLock;
    public static final String secondaryLock;
    public static final String tertiaryLock;
    public static final String quaternaryLock;
    public static final String clLock;
    public static final Object lockObject;
    public static final Object processLock;

    static {
        // The decoded base name is the shared prefix of all six lock names, which differ only by
        // suffix.
        lockBaseName = StringDecoder.decode("011Adgec_llg9edecdgdjfgPg");
        mrLock = lockBaseName + ".mrlock";
        primaryLock = lockBaseName + StringDecoder.decode("007Qel^hc0edecdgdj");
        secondaryLock = lockBaseName + StringDecoder.decode("0119elffedecfcdfedekecdgdj");
        tertiaryLock = lockBaseName + StringDecoder.decode("008$el.h diddedecdgdj");
        quaternaryLock = lockBaseName + StringDecoder.decode("0089el8h:fgddedecdgdj");
        clLock = lockBaseName + ".cl_lock";
        lockObject = new Object();
        processLock = new Object();
    }

    // Maps a known lock file path to its shared constant so it can serve as the monitor.
    private static String lockSuffixOf(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        if (path.endsWith(secondaryLock)) {
            return secondaryLock;
        }
        if (path.endsWith(primaryLock)) {
            return primaryLock;
        }
        if (path.endsWith(tertiaryLock)) {
            return tertiaryLock;
        }
        if (path.endsWith(quaternaryLock)) {
            return quaternaryLock;
        }
        if (path.endsWith(clLock)) {
            return clLock;
        }
        if (path.endsWith(mrLock)) {
            return mrLock;
        }
        return path;
    }

    /**
     * This is synchronised on the SyncLocks class and resolves the name through AppRecordStore.
     */
    public static synchronized File getLockFile(String name) {
        return AppRecordStore.getFile(AppContext.getContext(), name);
    }

    public static boolean runLocked(File file, LockAction lockAction) {
        // This overload waits for the lock.
        return runLocked(file, true, lockAction);
    }

    public static boolean runLocked(File file, boolean waitForLock, LockAction lockAction) {
        try {
            // A path with no parent makes this throw, and the outer catch then returns false.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            String filePath = file.getAbsolutePath();
            // A known lock path maps to the same String constant, so threads locking the same file
            // share one monitor before the file lock is tried.
            synchronized (lockSuffixOf(filePath)) {
                FileLocker fileLocker = new FileLocker();
                fileLocker.open(filePath);
                // If the lock is not obtained, for example when not waiting, the method returns
                // false without running the action.
                if (!fileLocker.lock(waitForLock)) {
                    return false;
                }
                try {
                    // If the action returns true, the lock stays held after this method returns;
                    // if it returns false, the lock is released. In both cases the method returns
                    // true.
                    if (!lockAction.run(fileLocker)) {
                        fileLocker.release();
                    }
                } catch (Throwable ex) {
                    // An exception from the action releases the lock and reports false.
                    fileLocker.release();
                    return false;
                }
            }
        } catch (Throwable ex) {
            Logger.getInstance().error(ex);
            // Setup or locking failed, so the action did not run under the lock
            return false;
        }
        return true;
    }
}
