/*
 * Runs the one-key login for the default implementation. It first reloads the stored per-operator
 * disable flags and compares them with the device's cellular operator type. A disabled match is
 * reported through wrapper.onError as C_UNSUPPORTED_OPERATOR, and AuthService is never contacted.
 * Otherwise it registers a LoginCallback whose four events are forwarded to the matching handlers
 * on the wrapper that Login.openAuth built, and each event is skipped when its handler is null.
 */
package com.veldevia.proxy.yjyz.login;

import com.veldevia.proxy.device.Transfer;
import com.veldevia.proxy.device.YJYZResult;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallbackWrapper;
import com.veldevia.proxy.yjyz.exception.YJYZErr;
import com.veldevia.proxy.yjyz.exception.YJYZException;
import com.veldevia.proxy.yjyz.util.OperatorUtils;

import sdk.verify.core.AuthService;
import sdk.verify.core.LoginCallback;
import com.sdk.verify.core.error.ConfigException;
import ui.notice.options.LoginResult;

public class DefaultImpl extends LoginImpl {
    @Override
    protected void openAuthActivity(LoginCallbackWrapper wrapper) throws YJYZException {
        // The flags are reread on every call, so a change made through disableOperator after
        // construction takes effect on the next login.
        readDisabledOperators();

        // Type 3 pairs with ctccDisabled, 2 with cuccDisabled and 1 with cmccDisabled, and only
        // the first matching branch runs.
        if (ctccDisabled && OperatorUtils.getCellularOperatorType() == 3) {
           if(wrapper.onError!=null)
                wrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));

        }else  if (cuccDisabled && OperatorUtils.getCellularOperatorType() == 2) {
            if(wrapper.onError!=null)
                wrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));

        }else  if (cmccDisabled && OperatorUtils.getCellularOperatorType() == 1) {
            if(wrapper.onError!=null)
                wrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));

        }else
            AuthService.register(new LoginCallback() {
                @Override
                public void onFailure(ConfigException t) {
                    if (wrapper.onError != null) {
                        YJYZException e;
                        // A zero mapped code falls back to an exception built from the SDK
                        // message, which drops any cause. A nonzero code selects the YJYZErr and
                        // keeps the cause when there is one.
                        int facadeCode = Transfer.transferCode(t.getCode());
                        if (facadeCode != 0)
                            if (t.getCause() != null)
                                e = new YJYZException(YJYZErr.valueOf(facadeCode), t.getCause());
                            else
                                e = new YJYZException(YJYZErr.valueOf(facadeCode));
                        else
                          e = new YJYZException(new Throwable(t.getMessage()));

                        wrapper.onError.handle(e);
                    }
                }

                @Override
                public void onOtherLogin() {
                    if (wrapper.otherLogin != null)
                        wrapper.otherLogin.handle();

                }

                @Override
                public void onUserCanceled() {
                    if (wrapper.onCancel != null)
                        wrapper.onCancel.handle();
                }

                @Override
                public void onComplete(LoginResult result) {

                    // A null result becomes C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR only when
                    // onComplete is set. When onComplete is null, a null result is not reported at
                    // all, even if onError is set.
                    if (wrapper.onComplete != null) {
                        if (result != null) {
                            // The access token goes in as the seqId and the token as the tag.
                            wrapper.onComplete.handle(new YJYZResult(result.getAccessToken(), result.getToken(), result.getOperator()));
                        } else if (wrapper.onError != null)
                            wrapper.onError.handle(new YJYZException(YJYZErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR));
                    }
                }

            });
    }
}
