/*
 * Base for the fluent login builder. setUiConfig and autoDismissAuthActivity push settings
 * straight into AuthService and return the subclass instance for chaining, and openAuth drives one
 * login attempt. openAuth wraps the caller's LoginResultCallback in a LoginCallbackWrapper. It
 * then registers a LoginFlow whose UI-step handlers report numeric codes through
 * wrapper.authActivityOtherCallback, and finally hands the same wrapper to the subclass's
 * openAuthActivity.
 */
package com.veldevia.proxy.yjyz.login;

import com.veldevia.proxy.device.Transfer;
import com.veldevia.proxy.yjyz.callback.LoginResultCallback;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallCallback;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallbackWrapper;
import com.veldevia.proxy.yjyz.entity.UiConfig;
import com.veldevia.proxy.yjyz.entity.UiConfigHzt;
import com.veldevia.proxy.yjyz.exception.YJYZException;

import sdk.verify.core.LoginFlow;
import sdk.verify.core.AuthService;
import ui.notice.options.NoticeOptions;

@SuppressWarnings("unchecked")
public abstract class Login<V extends Login<V>> {

    /**
     * Holds this cast to the subclass type so that chained setters return V. The cast is
     * unchecked, which is why the class carries the suppression.
     */
    private V self = (V) this;
    private UiConfig uiConfig;
    private UiConfigHzt uiConfigHzt;

    /**
     * Both configs are converted through Transfer, and the uiConfigHzt result is registered before
     * the uiConfig result. Neither parameter is kept on this object.
     */
    public V setUiConfig(UiConfig uiConfig, UiConfigHzt uiConfigHzt) {

        NoticeOptions tempValue = Transfer.transferUisettings(uiConfig);
        AuthService.register(Transfer.transferLandUisettings(uiConfigHzt));
        AuthService.register(tempValue);
        return self;
    }



    /**
     * The one flag is applied to both dismiss settings, so this builder cannot set them apart.
     */
    public V autoDismissAuthActivity(boolean flag){
        AuthService.setAutoDismiss(flag);
        AuthService.setAutoDismissOther(flag);
        return self;
    }

    /**
     * Subclasses start the login with the wrapper that openAuth built. openAuth routes a
     * YJYZException thrown here to wrapper.onError.
     */
    protected abstract void openAuthActivity(LoginCallbackWrapper callbackWrapper) throws YJYZException;

    /**
     * A null callBack is allowed. The LoginCallCallback is then created with nothing registered on
     * it, and the wrapper is still built from it.
     */
    public final void openAuth(LoginResultCallback callBack) {
        LoginCallCallback loginCallCallback = new LoginCallCallback();
        if (callBack != null)
            callBack.register(loginCallCallback);
        final LoginCallbackWrapper wrapper = new LoginCallbackWrapper(loginCallCallback);
        // The flow handlers are registered before openAuthActivity is called. Each handler reads
        // wrapper.authActivityOtherCallback at the moment it fires and is skipped when that
        // callback is null.
        AuthService.register(new LoginFlow() {

            @Override
            public void initCallback(LoginFlow.LoginHandlers registrar) {

                // Codes 1 to 8 follow the order of the setters: success 1, close 2, login 3,
                // callback 4, exit 5, cancel 6, timeout 7, fail 8. For example, a listener that
                // receives 7 has seen the timeout handler fire.
                registrar.setSuccessHandler(new LoginFlow.SuccessHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(1);
                    }
                });
                registrar.setCloseHandler(new LoginFlow.CloseHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(2);
                    }
                });
                registrar.setLoginHandler(new LoginFlow.LoginHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(3);
                    }
                });
                registrar.setCallback(new LoginFlow.Callback() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(4);
                    }
                });
                registrar.setExitHandler(new LoginFlow.ExitHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(5);
                    }
                });
                registrar.setCancelHandler(new LoginFlow.CancelHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(6);
                    }
                });
                registrar.setTimeoutHandler(new LoginFlow.TimeoutHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(7);
                    }
                });
                registrar.setFailHandler(new LoginFlow.FailHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null)
                            wrapper.authActivityOtherCallback.handle(8);
                    }
                });
                // Step 9, the checkbox, forwards 9 when it is unticked and 10 when it is ticked.
                registrar.setResultHandler(new LoginFlow.BooleanHandler() {
                    @Override
                    public void handle(boolean checked) {
                        if (wrapper.authActivityOtherCallback != null)
                            if (!checked)
                                wrapper.authActivityOtherCallback.handle(9);
                            else
                                wrapper.authActivityOtherCallback.handle(10);
                    }
                });
            }
        });

        // If onError is null, the caught exception is not reported anywhere.
        try {
            openAuthActivity(wrapper);
        } catch (YJYZException e) {
            if (wrapper.onError != null) {
                wrapper.onError.handle(e);
            }
        }


    }

}
