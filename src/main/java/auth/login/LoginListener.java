package auth.login;

import Sdk.Core.Service.model.LoginResult;
import Sdk.Core.Service.util.callback.Callback2;

/**
 * Hooks a login flow calls for its result callback and user actions.
 */
public interface LoginListener {
    String getFakeNumber();

    Callback2<LoginResult> getCallback();

    void cancelLogin();

    void customizeLogin();

    void doOtherLogin();

}
