/*
 * Tracks how long the app stays in the foreground and reports it to registered listeners. The
 * singleton's handler serialises all work: message 0 records a start time and hooks activity
 * callbacks, message 1 reports a new session after a resume, message 2 reports the elapsed time
 * when the tracked activity pauses or stops, and message 3 registers a listener. The activity
 * callbacks and the handler share startTime and currentActivity. Listener callbacks run inside
 * notifyListeners while the listener set's lock is held.
 */
package app.install.monitor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashSet;

import sdk.core.AppContext;
import app.network.ActivityTracker;
import app.logging.Logger;
import app.task.TaskHandlers;

public class ListenerHub {
    /**
     * Created lazily by getInstance and never replaced.
     */
    private static ListenerHub instance;

    private final HashSet<ChangeListener> listeners;
    private String currentActivity = null;
    /**
     * Holds -1 until message 0 is handled, a positive elapsedRealtime value while a session runs,
     * and 0 after a stop.
     */
    private volatile long startTime = -1L;
    private volatile Handler handler;

    private ListenerHub() {
        listeners = new HashSet<>();
        // The codes are 0 for init, 1 for a resumed session, 2 for a stop with a boxed elapsed
        // Long in obj, and 3 for a listener to add. Returning false lets the Handler's own
        // handleMessage run as well.
        Handler.Callback hubCallback = msg -> {
            switch (msg.what) {
                case 0:
                    startTime = SystemClock.elapsedRealtime();
                    // With false this notifies nobody, so the first session start is only
                    // recorded.
                    notifyStarted(false);
                    registerActivityCallbacks();
                    break;
                case 1:
                    notifyStarted(true);
                    break;
                case 2:
                    notifyElapsed((long) msg.obj, true);
                    break;
                case 3:
                    try {
                        ChangeListener listener = (ChangeListener) msg.obj;
                        if (listener != null) {
                            listeners.add(listener);
                            // A new listener is told at once whether a session is running. This is
                            // the only path that passes true as the result argument.
                            listener.onTimeUpdate(startTime > 0L, true, 0L);
                        }
                    } catch (Throwable t) {
                        Logger.getInstance().warn(t);
                    }
                    break;
            }
            return false;
        };
        // An empty prefix gives a null thread name.
        String threadName = TextUtils.isEmpty(ThreadPools.namePrefix) ? null : ThreadPools.namePrefix + formatKey("004=jfhljkim");
        handler = TaskHandlers.createHandler(threadName, hubCallback);
    }

    /**
     * The first call also queues message 0, so timing starts from the moment the hub is created.
     */
    public static synchronized ListenerHub getInstance() {
        if (instance == null) {
            instance = new ListenerHub();
            if (instance.handler != null) {
                instance.handler.sendEmptyMessage(0);
            }
        }
        return instance;
    }

    private void registerActivityCallbacks() {
        ActivityTracker.getInstance(AppContext.getContext())
                .addCallback(new ActivityTracker.ActivityCallback() {
                    @Override
                    public void onStarted(Activity activity) {

                    }

                    @Override
                    public void onResumed(Activity activity) {
                        try {
                            // A new session starts only after a stop has set startTime to 0. At
                            // -1, or while a session runs, it is left unchanged, so the first
                            // session counts from hub creation.
                            if (startTime == 0L) {
                                startTime = SystemClock.elapsedRealtime();
                                if (handler != null) {
                                    handler.sendEmptyMessage(1);
                                }
                            }
                            // Only a pause or stop from this same activity can end the session.
                            currentActivity = (activity == null) ? null : activity.toString();
                        } catch (Throwable t) {
                        }
                    }

                    @Override
                    public void onPaused(Activity activity) {
                        // A pause ends the session at once. A later onStopped then finds
                        // currentActivity null, passes the check, and sends a second update with
                        // elapsed 0.
                        if (startTime > 0L) {
                            onStopped(activity);
                        }
                    }

                    @Override
                    public void onStopped(Activity activity) {
                        try {
                            String actName = (activity == null) ? null : activity.toString();
                            // A stop from any activity other than the tracked one is ignored.
                            if (currentActivity == null || currentActivity.equals(actName)) {
                                if (handler != null) {
                                    long elapsed = 0L;
                                    if (startTime > 0L) {
                                        // For example, a start at 1000 ms and a stop at 4500 ms
                                        // gives an elapsed time of 3500.
                                        elapsed = SystemClock.elapsedRealtime() - startTime;
                                    }
                                    Message msg = new Message();
                                    msg.what = 2;
                                    msg.obj = elapsed;
                                    handler.sendMessage(msg);
                                }
                                // The reset comes after the message is built, so a later resume
                                // can start a fresh session.
                                startTime = 0L;
                                currentActivity = null;
                            }
                        } catch (Throwable t) {
                        }
                    }

                    @Override
                    public void onCreated(Activity activity, Bundle bundle) {

                    }

                    @Override
                    public void onDestroyed(Activity activity) {

                    }

                    @Override
                    public void onSaveInstanceState(Activity activity, Bundle bundle) {

                    }
                });
    }

    public void addListener(ChangeListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            // This rejects an already registered listener early; the actual add happens later on
            // the handler thread.
            if (listeners.contains(listener)) return;
            if (handler != null) {
                Message msg = new Message();
                msg.what = 3;
                msg.obj = listener;
                handler.sendMessage(msg);
            }
        }
    }

    public boolean isActive() {
        // This is true only between a stop and the next resume. It is false before init (-1) and
        // while a session is running.
        if (startTime == 0L) {
            return true;
        }
        return false;
    }

    private void notifyStarted(boolean refresh) {
        if (refresh) {
            notifyListeners(true, false, 0L);
        }
    }

    private void notifyElapsed(long elapsed, boolean refresh) {
        if (refresh) {
            notifyListeners(false, false, elapsed);
        }
    }

    private void notifyListeners(boolean isInit, boolean result, long elapsed) {
        // Listeners are called on whichever thread calls this, while the set's lock is held.
        synchronized (listeners) {
            for (ChangeListener listener : listeners) {
                listener.onTimeUpdate(isInit, result, elapsed);
            }
        }
    }

    public static String formatKey(String key) {
        // This delegates to IoUtils.convert with a fixed argument.
        return IoUtils.convert(key, 101);
    }
}
