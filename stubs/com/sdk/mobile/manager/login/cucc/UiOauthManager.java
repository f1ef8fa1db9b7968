package com.sdk.mobile.manager.login.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the China Unicom login SDK's pre-login (a sign-in service, not rebuilt): it answers
 * on the main thread with a new access code and the masked line number of a Unicom SIM, and fails
 * before init, without such a SIM, and on a timeout of 0.
 */
public class UiOauthManager {
    private static final String[] UNICOM = {"46001", "46006", "46009", "46010"};
    private final Context context;

    private UiOauthManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UiOauthManager getInstance(Context context) {
        return new UiOauthManager(context);
    }

    public void login(int timeoutSeconds, CallBack<Object> callBack) {
        String refusal = SDKManager.getAppId() == null ? "the SDK is not initialised"
                : timeoutSeconds <= 0 ? "timed out" : ToolUtils.refusal(context, UNICOM);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refusal != null) {
                callBack.onFailed(1, 302002, refusal, null);
                return;
            }
            try {
                String code = "cu-" + UUID.randomUUID();
                JSONObject data = new JSONObject()
                        .put("accessCode", code)
                        .put("fakeMobile", ToolUtils.maskedNumber(context))
                        .put("exp", System.currentTimeMillis() + 10 * 60 * 1000L);
                callBack.onSuccess(0, "success", 0, data.toString(), UUID.randomUUID().toString());
            } catch (Exception e) {
                callBack.onFailed(1, 302001, e.getMessage(), null);
            }
        });
    }
}
