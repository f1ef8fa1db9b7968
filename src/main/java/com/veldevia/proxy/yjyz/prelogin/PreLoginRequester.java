/*
 * Creates pre-login implementations through their no-argument constructor. Any Throwable,
 * including one thrown by a constructor or field initialiser, is logged through ErrorLogger and
 * turns into a null result.
 */
package com.veldevia.proxy.yjyz.prelogin;

import com.sdk.verify.log.ErrorLogger;

public class PreLoginRequester {

    private <T extends PreLoginImpl> T createImpl(Class<T> type) {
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
