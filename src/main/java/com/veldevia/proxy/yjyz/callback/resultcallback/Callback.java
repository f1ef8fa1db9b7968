/*
 * Holds at most one error handler and one completion handler for a request. The setters overwrite,
 * and CallBackWrapper copies both references, so a later setter call does not change a wrapper
 * that already exists.
 */
package com.veldevia.proxy.yjyz.callback.resultcallback;

import com.veldevia.proxy.yjyz.exception.YJYZException;

/**
 * The handlers of a request's answer; each setter replaces its handler.
 */
public class Callback<R> {
    /**
     * Package-private so CallBackWrapper can read it; null until onError is called.
     */
    ErrorHandler errorHandler;
    CompleteHandler<R> completeHandler;

    public interface ErrorHandler {
        void handle(YJYZException e);
    }

    public interface CompleteHandler<R> {
        void handle(R data);
    }

    public void onError(ErrorHandler handler) {
        errorHandler = handler;
    }

    public void onComplete(CompleteHandler<R> handler) {
        completeHandler = handler;
    }
}
