package com.sdk.verify.core.callback;

import com.sdk.verify.core.error.ConfigException;

public interface Callback2<T> {

    void onResult(T result);

    void onError(ConfigException e, String errorMsg);
}
