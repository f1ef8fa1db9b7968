package com.unicom.xiaowo.account.shield;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.base.api.ToolUtils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the China Unicom account shield SDK (a sign-in service, not rebuilt): its login
 * answers on the main thread with a new access code and the masked line number of a Unicom SIM,
 * and fails before init, without such a SIM, and on a timeout of 0.
 */
public class UniAccountHelper {
    private static final String[] UNICOM = {"46001", "46006", "46009", "46010"};
    private static final UniAccountHelper instance = new UniAccountHelper();
    private volatile Context context;
    private volatile String appId;
    private volatile boolean logEnabled;

    public static UniAccountHelper getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public void setLogEnable(boolean enabled) {
        logEnabled = enabled;
    }

    public void login(int timeoutMs, ResultListener listener) {
        String refusal = appId == null ? "the SDK is not initialised"
                : timeoutMs <= 0 ? "timed out" : ToolUtils.refusal(context, UNICOM);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject answer = new JSONObject();
                if (refusal != null) {
                    answer.put("resultCode", "1").put("resultMsg", refusal);
                } else {
                    JSONObject data = new JSONObject()
                            .put("accessCode", "wo-" + UUID.randomUUID())
                            .put("expires", System.currentTimeMillis() + 10 * 60 * 1000L)
                            .put("mobile", ToolUtils.maskedNumber(context));
                    answer.put("resultCode", "0").put("resultMsg", "success").put("resultData", data.toString());
                }
                listener.onResult(answer.toString());
            } catch (Exception e) {
                listener.onResult("{\"resultCode\":\"2\",\"resultMsg\":\"" + e.getMessage() + "\"}");
            }
        });
    }
}
