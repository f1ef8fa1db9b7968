/*
 * Callback receiving a typed result on success, or an exception with a message.
 */
package com.sdk.verify.core.callback;

import com.sdk.verify.core.error.ConfigException;

public interface Callback2<T> {

    void onSuccess(T result);

    void onFailed(ConfigException e, String errorMsg);
}
