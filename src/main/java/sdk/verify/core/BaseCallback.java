/*
 * Base for asynchronous callbacks: a subclass gets a typed result through onComplete or a
 * ConfigException through onFailure.
 */
package sdk.verify.core;

import com.sdk.verify.core.error.ConfigException;
import sdk.verify.logging.spi.LogTarget;

/**
 * 异步回调抽象类
 *
 */
public abstract class BaseCallback<T> implements LogTarget {

    /**
     * Starts false, and only the deprecated accessors below read or write it.
     */
    private boolean canceled;

    public abstract void onComplete(T t);

    public abstract void onFailure(ConfigException configException);

    @Deprecated
    public boolean isCanceled() {
        return canceled;
    }

    @Deprecated
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
    
}
