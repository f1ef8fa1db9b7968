package app.network;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An exclusive lock on a file, across threads and processes.
 */
public class FileLocker {
    /**
     * Handles of failed attempts on a file that this process holds, by path: closing one would drop
     * the process's lock too, so they are closed when the holder releases.
     */
    private static final Map<String, List<RandomAccessFile>> heldOpen = new HashMap<>();
    private String path;
    private RandomAccessFile file;
    private FileChannel channel;
    private FileLock lock;

    public void open(String path) throws Throwable {
        this.path = path;
        // "rw" creates the file when missing; when this throws, channel stays unset and lock must
        // not be called.
        file = new RandomAccessFile(path, "rw");
        channel = file.getChannel();
    }

    /**
     * Waits for the lock, or with waitForLock false tries once; false when it is held elsewhere.
     */
    public boolean lock(boolean waitForLock) {
        try {
            // Inside one JVM, a second lock on a file this process already holds throws
            // OverlappingFileLockException instead of blocking.
            lock = waitForLock ? channel.lock() : channel.tryLock();
        } catch (OverlappingFileLockException held) {
            synchronized (heldOpen) {
                // This handle stays open: closing any channel on the file would drop the holder's
                // lock.
                heldOpen.computeIfAbsent(path, key -> new ArrayList<>()).add(file);
            }
            return false;
        } catch (Throwable t) {
            lock = null;
        }
        if (lock == null) {
            // Any other failure closes this handle, so open must be called again before another
            // attempt.
            release();
        }
        return lock != null;
    }

    public void release() {
        try {
            if (lock != null) {
                // The parked handles are closed only after this lock is released, since closing
                // them first would drop it.
                lock.release();
                List<RandomAccessFile> others;
                synchronized (heldOpen) {
                    others = heldOpen.remove(path);
                }
                if (others != null) {
                    for (RandomAccessFile other : others) {
                        other.close();
                    }
                }
            }
            file.close();
        } catch (Throwable t) {
            // already released
        }
        lock = null;
    }
}
