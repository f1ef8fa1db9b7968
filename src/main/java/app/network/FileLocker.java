package app.network;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * An exclusive lock on a file, across threads and processes.
 */
public class FileLocker {
    private RandomAccessFile file;
    private FileChannel channel;
    private FileLock lock;

    public void open(String path) throws Throwable {
        file = new RandomAccessFile(path, "rw");
        channel = file.getChannel();
    }

    /**
     * Waits for the lock, or with waitForLock false tries once; false when it is held elsewhere.
     */
    public boolean lock(boolean waitForLock) {
        try {
            lock = waitForLock ? channel.lock() : channel.tryLock();
        } catch (OverlappingFileLockException held) {
            lock = null;
        } catch (Throwable t) {
            lock = null;
        }
        if (lock == null) {
            release();
        }
        return lock != null;
    }

    public void release() {
        try {
            if (lock != null) {
                lock.release();
            }
            file.close();
        } catch (Throwable t) {
            // already released
        }
        lock = null;
    }
}
