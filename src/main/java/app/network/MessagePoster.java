package app.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers messages to a callback on the main thread.
 */
public class MessagePoster {

    private MessagePoster() {}

    public static void post(Message message, long delayMs, Handler.Callback callback) {
        // A new main-thread handler per call, so the message reaches only this callback, after
        // delayMs.
        new Handler(Looper.getMainLooper(), callback).sendMessageDelayed(message, delayMs);
    }
}
