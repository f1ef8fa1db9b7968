/*
 * Requests the pre-login token. The stored disable flags are reloaded and checked against the
 * cellular operator type, and a disabled match ends with C_UNSUPPORTED_OPERATOR on onError.
 * Otherwise a BaseCallback is registered with AuthService, and its outcome is forwarded to the
 * CallBackWrapper that PreLogin.getToken built.
 */
package com.veldevia.proxy.yjyz.prelogin;

import com.veldevia.proxy.device.Transfer;
import com.veldevia.proxy.yjyz.callback.resultcallback.CallBackWrapper;
import com.veldevia.proxy.yjyz.exception.YJYZErr;
import com.veldevia.proxy.yjyz.exception.YJYZException;
import com.veldevia.proxy.yjyz.util.OperatorUtils;

import sdk.verify.core.AuthService;
import sdk.verify.core.BaseCallback;
import com.sdk.verify.core.error.ConfigException;

public class DefaultImpl extends PreLoginImpl {

    @Override
    protected void doGetToken(CallBackWrapper callBackWrapper) throws YJYZException {
        readDisabledOperators();
        // Example: after disableOperator(false, false, true), ctccDisabled is true. On a device
        // whose operator type is 3, this branch reports the error and AuthService is never
        // registered.
        if (ctccDisabled && OperatorUtils.getCellularOperatorType() == 3) {
            if (callBackWrapper.onError != null)
                callBackWrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
        } else if (cuccDisabled && OperatorUtils.getCellularOperatorType() == 2) {
            if (callBackWrapper.onError != null)
                callBackWrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
        } else if (cmccDisabled && OperatorUtils.getCellularOperatorType() == 1) {
            if (callBackWrapper.onError != null)
                callBackWrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
        } else
            AuthService.register(new BaseCallback() {
                @Override
                public void onComplete(Object complete) {
                    // The SDK's completion object is dropped. The wrapper is typed Void, so
                    // success carries only null.
                    if (callBackWrapper.onComplete != null)
                        callBackWrapper.onComplete.handle(null);
                }

                @Override
                public void onFailure(ConfigException t) {
                    if (callBackWrapper.onError != null) {
                        int facadeCode = Transfer.transferCode(t.getCode());
                        YJYZException e;
                        // A zero mapped code falls back to the SDK message without its cause.
                        // Otherwise the mapped YJYZErr is used, and the cause is kept when there
                        // is one.
                        if (facadeCode != 0)
                            if (t.getCause() != null)
                                e = new YJYZException(YJYZErr.valueOf(facadeCode), t.getCause());
                            else
                                e = new YJYZException(YJYZErr.valueOf(facadeCode));
                        else
                            e = new YJYZException(new Throwable(t.getMessage()));

                        callBackWrapper.onError.handle(e);
                    }
                }
            });
    }

}
