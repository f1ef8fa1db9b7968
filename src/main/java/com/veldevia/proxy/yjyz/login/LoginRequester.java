package com.veldevia.proxy.yjyz.login;

import com.sdk.verify.log.ErrorLogger;

public class LoginRequester {
    /**
     * Returns null when instantiation fails, after logging, so callers must check the result.
     */
    private <T extends LoginImpl> T setImplement(Class<T> t) {
        try {
            return t.newInstance();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * May return null; see setImplement.
     */
    public DefaultImpl defaultImpl() {
        return setImplement(DefaultImpl.class);
    }
}
