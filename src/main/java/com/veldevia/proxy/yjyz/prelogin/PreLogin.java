/*
 * Base for the fluent pre-login builder. disableOperator persists per-operator flags in the
 * YJYZ_SP preference store, and setDebug and setTimeOut pass straight to AuthService. getToken
 * wraps an optional ResultCallback, runs the subclass's doGetToken, and routes a thrown
 * YJYZException to onError when onError is set.
 */
package com.veldevia.proxy.yjyz.prelogin;

import com.veldevia.proxy.yjyz.callback.ResultCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.CallBackWrapper;
import com.veldevia.proxy.yjyz.callback.resultcallback.Callback;
import com.veldevia.proxy.yjyz.exception.YJYZException;

import sdk.verify.core.AuthService;
import sdk.core.util.storage.PreferenceStore;

@SuppressWarnings("unchecked")
public abstract class PreLogin<PV extends PreLogin<PV>> {

    private PV self = (PV) this;
    protected PreferenceStore sp = new PreferenceStore(sdk.core.AppContext.getContext());

    protected PreLogin() {
        sp.setMode("YJYZ_SP", 1);

    }

    /**
     * Parameters come in cmcc, cucc, ctcc order, while the writes put ctcc first. Each call
     * overwrites all three keys, so passing false re-enables an operator.
     */
    public PV disableOperator(boolean disableCmcc, boolean disableCucc, boolean disableCtcc) {
        sp.putBoolean("disable_ctcc", disableCtcc);
        sp.putBoolean("disable_cmcc", disableCmcc);
        sp.putBoolean("disable_cucc", disableCucc);
        return self;
    }

    protected abstract void doGetToken(CallBackWrapper callBack) throws YJYZException;

    /**
     * Runs with no caller callback, so nothing is registered on the Callback that receives the
     * outcome.
     */
    public final void getToken() {
        this.getToken(null);
    }

    public final void getToken(ResultCallback<Void> callback) {
        Callback<Void> getTokenCallback = new Callback<>();
        if (callback != null) {
            callback.register(getTokenCallback);
        }

        CallBackWrapper<Void> callBackWrapper = new CallBackWrapper<>(getTokenCallback);

        try {
            this.doGetToken(callBackWrapper);

        } catch (YJYZException e) {
            if (callBackWrapper.onError != null) {
                callBackWrapper.onError.handle(e);
            }
        }
    }

    public PV setDebug(boolean flag) {
        AuthService.setDebug(flag);
        return self;
    }
    public PV setTimeOut(int timeOut) {
        AuthService.setTimeout(timeOut);
        return self;
    }
}
