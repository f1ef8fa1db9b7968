package com.veldevia.proxy.yjyz.callback;

import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallCallback;

/**
 * Sets the handlers of a login's answers on the callback it is given.
 */
public interface LoginResultCallback {
    /**
     * Each LoginCallCallback setter overwrites its field, so a handler set twice keeps only the
     * last one.
     */
    void register(LoginCallCallback callback);
}
