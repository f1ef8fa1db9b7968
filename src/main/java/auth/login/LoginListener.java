/*
 * Contract a login flow calls to get a number, report results, and switch login paths.
 */
package auth.login;

import ui.notice.options.LoginResult;
import com.sdk.verify.core.callback.Callback2;

public interface LoginListener {
    String getFakeNumber();

    Callback2<LoginResult> getCallback();

    void cancelLogin();

    void customizeLogin();

    void doOtherLogin();

}
