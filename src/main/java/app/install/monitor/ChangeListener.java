/*
 * Callback that receives foreground-time updates from ListenerHub.
 */
package app.install.monitor;

public interface ChangeListener {

    void onTimeUpdate(boolean isInit, boolean result, long elapsed);
}
