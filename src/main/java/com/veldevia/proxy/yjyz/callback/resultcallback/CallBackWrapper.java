package com.veldevia.proxy.yjyz.callback.resultcallback;

/**
 * The handlers a callback held when the request started; either may be null.
 */
public class CallBackWrapper<R> {
    public final Callback.ErrorHandler onError;
    public final Callback.CompleteHandler<R> onComplete;

    /**
     * Copies the handlers once; handlers set on callback later do not reach this wrapper.
     */
    public CallBackWrapper(Callback<R> callback) {
        onError = callback.errorHandler;
        onComplete = callback.completeHandler;
    }
}
