/*
 * Shows a dialog with the cached phone number, a one-key login button and, when fallback is
 * enabled, an other-login button. Every exit dismisses the dialog, and the dismiss listener then
 * calls the clear listener. Login succeeds only when caching is enabled and ConfigHolder holds a
 * valid token; every other path reports C_CACHE_FAILED to the callback. show creates the dialog,
 * so it must run before hide or dismiss.
 */
package auth.sso.cache;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.core.error.ConfigException;

import sdk.config.ConfigHolder;
import sdk.core.service.config.ConfigStore;
import sdk.token.TokenInfo;
import ui.notice.options.LoginResult;

/**
 * The dialog that logs in with the cached token: it shows the number and a login button, and, when
 * falling back is allowed, a button that leaves it for another login. Closing it calls the clear
 * listener.
 */
public class AuthDialog {
    /**
     * When false, the login button always fails, whatever token is cached.
     */
    private final boolean cacheEnabled;
    private final boolean fallbackEnabled;
    private final Callback2<LoginResult> callback;
    private final AuthCache.ClearListener clearListener;
    private final String activityName;
    private Dialog dialog;

    public AuthDialog(boolean cacheEnabled, boolean fallbackEnabled, Callback2<LoginResult> callback,
                      AuthCache.ClearListener clearListener, String activityName) {
        this.cacheEnabled = cacheEnabled;
        this.fallbackEnabled = fallbackEnabled;
        this.callback = callback;
        this.clearListener = clearListener;
        this.activityName = activityName;
    }

    public void show(Context context, DialogInterface.OnShowListener onShow) {
        // Saved under "activityName" in the config store on each show, before the dialog is built.
        ConfigStore.getInstance().put("activityName", activityName);
        dialog = new Dialog(context);
        dialog.setTitle(activityName);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(context);
        number.setText(AuthCache.getInstance().getPhoneNumber());
        content.addView(number);
        Button login = new Button(context);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> login());
        content.addView(login);
        if (fallbackEnabled) {
            Button other = new Button(context);
            other.setText("其他方式登录");
            // Reports C_CACHE_FAILED with stage "otherLogin", so callers tell this apart from a
            // failed login ("login") only by the stage.
            other.setOnClickListener(v -> answerFailure(new ConfigException(ErrorCode.C_CACHE_FAILED), "otherLogin"));
            content.addView(other);
        }
        dialog.setContentView(content);
        dialog.setOnShowListener(onShow);
        // Fires on any dismissal, whether it comes from either button or from dismiss(). hide()
        // does not trigger it.
        dialog.setOnDismissListener(d -> clearListener.onCleared());
        dialog.show();
    }

    private void login() {
        TokenInfo token = ConfigHolder.getInstance().getTokenInfo();
        // All three must hold: caching enabled, a non-null token, and isValid returning true.
        if (cacheEnabled && token != null && token.isValid()) {
            dialog.dismiss();
            if (callback != null) {
                // The result carries the token's code and value with the current operator name.
                callback.onSuccess(new LoginResult(token.getCode(), token.getValue(), ConfigHolder.getInstance().getOperatorName()));
            }
        } else {
            answerFailure(new ConfigException(ErrorCode.C_CACHE_FAILED), "login");
        }
    }

    /**
     * The callback may be null; the dialog is dismissed either way.
     */
    private void answerFailure(ConfigException e, String stage) {
        dialog.dismiss();
        if (callback != null) {
            callback.onFailed(e, stage);
        }
    }

    /**
     * Hides the dialog without dismissing it, so the clear listener is not called.
     */
    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
