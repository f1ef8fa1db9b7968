package app.auth.sdk.onekey.carrier.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sdk.verify.core.callback.Callback2;

import sdk.config.ConfigHolder;
import sdk.core.service.login.carrier.view.ViewConfigBuilder;
import sdk.verify.core.LoginFlow;
import ui.notice.options.LoginResult;

/**
 * Opens the library's auth page for a carrier's login and holds what the page needs: the carrier
 * channel (1 China Unicom, 2 its account shield, 3 China Mobile, 4 China Telecom), the page
 * config, the page-event handlers and the answer.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private volatile int channel;
    private volatile ViewConfigBuilder uiConfig;
    private volatile LoginFlow.CallbackSnapshot actionListener;
    private volatile Callback2<LoginResult> callback;
    private volatile boolean autoDismiss = true;
    private volatile boolean autoDismissOther = true;

    private LoginManager() {}

    public static LoginManager getInstance() {
        return instance;
    }

    public void authorize(Context context, int channel, ViewConfigBuilder uiConfig, LoginFlow.CallbackSnapshot actionListener,
                          Callback2<LoginResult> callback) {
        this.channel = channel;
        this.uiConfig = uiConfig;
        this.actionListener = actionListener;
        this.callback = callback;
        Intent intent = new Intent(context, AuthPageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether the page closes after its login answer, and after other login. */
    public void setAutoDismiss(boolean afterLogin, boolean afterOtherLogin) {
        autoDismiss = afterLogin;
        autoDismissOther = afterOtherLogin;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isAutoDismissOther() {
        return autoDismissOther;
    }

    public int getChannel() {
        return channel;
    }

    public ViewConfigBuilder getUiConfig() {
        return uiConfig;
    }

    public void setUiConfig(ViewConfigBuilder uiConfig) {
        this.uiConfig = uiConfig;
    }

    public LoginFlow.CallbackSnapshot getActionListener() {
        return actionListener;
    }

    public Callback2<LoginResult> getCallback() {
        return callback;
    }

    /** The page's answer is dropped: nothing is told of it any more. */
    public void release() {
        callback = null;
    }

    /** Closes the open page. */
    public void close() {
        Activity page = ConfigHolder.getInstance().getActivity();
        if (page != null) {
            page.finish();
        }
    }
}
