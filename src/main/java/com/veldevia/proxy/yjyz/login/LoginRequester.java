/*
 * Builds login implementations reflectively through their no-argument constructor. Any Throwable
 * during construction is logged through ErrorLogger and turns into a null result.
 */
package com.veldevia.proxy.yjyz.login;

import com.sdk.verify.log.ErrorLogger;

public class LoginRequester {
    private <T extends LoginImpl> T createImpl(Class<T> type) {
        try {
            return type.newInstance();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * May return null; see createImpl.
     */
    public DefaultImpl defaultImpl() {
        return createImpl(DefaultImpl.class);
    }
}
