/*
 * Collects the five handlers of a login: completion, error, other-login, cancel and numbered page
 * events. Each setter overwrites the one before it. LoginCallbackWrapper takes a fixed copy of all
 * five.
 */
package com.veldevia.proxy.yjyz.callback.verifyresultcallback;

import com.veldevia.proxy.device.YJYZResult;
import com.veldevia.proxy.yjyz.callback.resultcallback.Callback;

/**
 * The handlers of a login's answers and of the auth page's numbered events; each setter replaces
 * its handler.
 */
public class LoginCallCallback {
    /**
     * These fields are package-private so only classes in this package, such as
     * LoginCallbackWrapper, read them; any of them stays null if its setter is never called.
     */
    Callback.CompleteHandler<YJYZResult> completeHandler;
    Callback.ErrorHandler errorHandler;
    ActionHandler otherLoginHandler;
    ActionHandler cancelHandler;
    EventHandler eventHandler;

    public interface ActionHandler {
        void handle();
    }

    public interface EventHandler {
        /**
         * The action number is passed through as given by the page; no values are defined here.
         */
        void handle(int action);
    }

    public void onComplete(Callback.CompleteHandler<YJYZResult> handler) {
        completeHandler = handler;
    }

    public void onError(Callback.ErrorHandler handler) {
        errorHandler = handler;
    }

    public void onOtherLogin(ActionHandler handler) {
        otherLoginHandler = handler;
    }

    public void onCancel(ActionHandler handler) {
        cancelHandler = handler;
    }

    public void authActivityOtherCallback(EventHandler handler) {
        eventHandler = handler;
    }
}
