package com.unicom.xiaowo.account.shield;

/**
 * Stand-in for the China Unicom account shield SDK's answer (a sign-in service, not rebuilt): a
 * JSON text.
 */
public interface ResultListener {
    void onResult(String result);
}
