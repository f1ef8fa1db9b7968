package com.sdk.base.api;

/**
 * Stand-in for the China Unicom login SDK's answer (a sign-in service, not rebuilt).
 */
public interface CallBack<T> {
    void onFailed(int code, int status, String result, String desc);

    void onSuccess(int code, String result, int status, T data, String desc);
}
