/*
 * Runs call(), storing either its result or a thrown ConfigException.
 */
package com.sdk.verify.core.callback;

import com.sdk.verify.core.error.ConfigException;

public abstract class VerifyTask<T> {
    private T result;

    private Throwable error;

    public T getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * On failure, result is returned unchanged, null on a first run, so only getError() shows that
     * the call failed.
     */
    public T run() {
        try {
            result = call();
        } catch (ConfigException e) {
            error = e;
        }
        return result;
    }

    public abstract T call() throws ConfigException;
}
