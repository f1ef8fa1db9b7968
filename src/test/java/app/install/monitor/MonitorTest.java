package app.install.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import app.network.FileLocker;

import com.mob.commons.SHARESDK;
import com.mob.extension.AWe;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import sdk.core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {

    @Test
    public void listenerHubMeasuresForegroundTime() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication(), "key", "secret");
        BlockingQueue<String> updates = new ArrayBlockingQueue<>(10);
        ListenerHub.getInstance().addListener((isInit, result, elapsed) -> updates.add(isInit + "," + result + "," + elapsed));
        assertEquals("true,true,0", updates.poll(5, TimeUnit.SECONDS));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ShadowSystemClock.advanceBy(Duration.ofMillis(3500));
        long before = SystemClock.elapsedRealtime();
        controller.pause().stop();
        String[] ended = updates.poll(5, TimeUnit.SECONDS).split(",");
        assertEquals("false", ended[0]);
        assertTrue(Long.parseLong(ended[2]) >= 3500);
        // the stop after the pause finds no span running
        assertEquals("false,false,0", updates.poll(5, TimeUnit.SECONDS));
        assertTrue(ListenerHub.getInstance().isActive());

        controller.start().resume();
        assertEquals("true,false,0", updates.poll(5, TimeUnit.SECONDS));
        assertFalse(ListenerHub.getInstance().isActive());
        assertTrue(SystemClock.elapsedRealtime() >= before);
    }

    @Test
    public void runLockedHoldsOrReleasesTheFileLock() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "locks/" + SyncLocks.primaryLock);
        AtomicReference<FileLocker> kept = new AtomicReference<>();
        assertTrue(SyncLocks.runLocked(file, locker -> {
            kept.set(locker);
            return true;
        }));
        boolean[] ran = {false};
        assertFalse(SyncLocks.runLocked(file, false, locker -> ran[0] = true));
        assertFalse(ran[0]);
        // the failed attempt leaves the process's lock in place
        assertFalse(otherProcessLocks(file));

        kept.get().release();
        assertTrue(otherProcessLocks(file));
        assertTrue(SyncLocks.runLocked(file, false, locker -> ran[0] = true));
        assertTrue(ran[0]);
        // the action answered true, so the lock is still held
        assertFalse(SyncLocks.runLocked(file, false, locker -> false));
    }

    /** Whether another process gets the file's lock now. */
    private static boolean otherProcessLocks(File file) throws Exception {
        File probe = new File(file.getParentFile(), "TryLock.java");
        Files.write(probe.toPath(), ("public class TryLock { public static void main(String[] args) throws Exception {"
                + " try (java.nio.channels.FileChannel channel = java.nio.channels.FileChannel.open(java.nio.file.Paths.get(args[0]),"
                + " java.nio.file.StandardOpenOption.WRITE)) { System.exit(channel.tryLock() == null ? 1 : 0); } } }").getBytes());
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", probe.getPath(), file.getPath())
                .inheritIO().start();
        return process.waitFor() == 0;
    }

    @Test
    public void threadsOnTheSameLockTakeTurns() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "locks/" + SyncLocks.mrLock);
        CountDownLatch holding = new CountDownLatch(1);
        Thread first = new Thread(() -> SyncLocks.runLocked(file, locker -> {
            holding.countDown();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return false;
        }));
        first.start();
        assertTrue(holding.await(5, TimeUnit.SECONDS));
        boolean[] ran = {false};
        assertTrue(SyncLocks.runLocked(new File(file.getParentFile(), file.getName()), true, locker -> {
            ran[0] = true;
            return false;
        }));
        assertTrue(ran[0]);
        first.join();
    }

    @Test
    public void registryListsTheMarkerClassesPresent() {
        assertEquals(11, SdkRegistry.sdkClasses.size());
        assertEquals(SHARESDK.class, SdkRegistry.sdkClasses.get(0));
        assertEquals(AWe.class, SdkRegistry.sdkClasses.get(4));
        assertEquals(IdentityInfo.class, SdkRegistry.sdkClasses.get(5));
    }
}
