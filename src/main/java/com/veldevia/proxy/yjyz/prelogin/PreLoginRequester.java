package com.veldevia.proxy.yjyz.prelogin;

import com.sdk.verify.log.ErrorLogger;

public class PreLoginRequester {

    /**
     * Returns null when instantiation fails, after logging the throwable.
     */
    private <T extends PreLoginImpl> T setImplement(Class<T> t) {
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
