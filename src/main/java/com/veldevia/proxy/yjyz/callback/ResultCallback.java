package com.veldevia.proxy.yjyz.callback;

import com.veldevia.proxy.yjyz.callback.resultcallback.Callback;

/**
 * Sets the handlers of a request's answer on the callback it is given.
 */
public interface ResultCallback<R> {
    /**
     * Each Callback setter replaces its handler, so setting twice keeps only the last one.
     */
    void register(Callback<R> callback);
}
