/*
 * Listener receiving either a typed result or a ConfigException.
 */
package com.sdk.verify.core.callback;

import com.sdk.verify.core.error.ConfigException;

public interface ResultListener<T> {

    void onResult(T result);

    void onError(ConfigException e);
}
