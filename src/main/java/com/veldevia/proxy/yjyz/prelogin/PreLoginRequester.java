package com.veldevia.proxy.yjyz.prelogin;

import Sdk.Core.Service.diagnostics.ErrorLogger;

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
