/*
 * Freezes the five handlers of a LoginCallCallback into final fields. Later setter calls on that
 * callback do not change handlers already captured here.
 */
package com.veldevia.proxy.yjyz.callback.verifyresultcallback;

import com.veldevia.proxy.device.YJYZResult;
import com.veldevia.proxy.yjyz.callback.resultcallback.Callback;

/**
 * The handlers a login callback held when the login started; any may be null.
 */
public class LoginCallbackWrapper {
    public final Callback.CompleteHandler<YJYZResult> onComplete;
    public final Callback.ErrorHandler onError;
    public final LoginCallCallback.ActionHandler otherLogin;
    public final LoginCallCallback.ActionHandler onCancel;
    public final LoginCallCallback.EventHandler authActivityOtherCallback;

    /**
     * Copies references only, so each field is null wherever the callback's handler was never set.
     */
    public LoginCallbackWrapper(LoginCallCallback callback) {
        onComplete = callback.completeHandler;
        onError = callback.errorHandler;
        otherLogin = callback.otherLoginHandler;
        onCancel = callback.cancelHandler;
        authActivityOtherCallback = callback.eventHandler;
    }
}
