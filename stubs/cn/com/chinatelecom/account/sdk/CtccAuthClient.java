package cn.com.chinatelecom.account.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.chinatelecom.account.sdk.a.a;

import com.sdk.base.api.ToolUtils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the China Telecom login SDK (a sign-in service, not rebuilt): it keeps the page
 * settings it is given, and its pre-login answers on the main thread with a new access code and
 * the masked line number of a China Telecom SIM. It fails before init, without such a SIM, and on
 * a timeout of 0.
 */
public class CtccAuthClient {
    private static final String[] TELECOM = {"46003", "46005", "46011", "46012"};
    private static final CtccAuthClient instance = new CtccAuthClient();
    private volatile Context context;
    private volatile String appId;
    private volatile AuthPageConfig pageConfig;

    public interface Listener {
        /** result 0 with accessCode, fakeMobile and exp; else a message. */
        void onResult(int result, JSONObject answer);
    }

    public static CtccAuthClient getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public void setAuthPageConfig(AuthPageConfig pageConfig) {
        this.pageConfig = pageConfig;
    }

    public AuthPageConfig getAuthPageConfig() {
        return pageConfig;
    }

    public void preLogin(int timeoutMs, Listener listener) {
        String refusal = appId == null ? "the SDK is not initialised"
                : timeoutMs <= 0 ? "timed out" : ToolUtils.refusal(context, TELECOM);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (refusal != null) {
                    listener.onResult(-8100, new JSONObject().put("message", refusal));
                    return;
                }
                String number = ToolUtils.maskedNumber(context);
                a.a().c(number);
                listener.onResult(0, new JSONObject()
                        .put("accessCode", "ct-" + UUID.randomUUID())
                        .put("fakeMobile", number)
                        .put("exp", System.currentTimeMillis() + 10 * 60 * 1000L));
            } catch (Throwable e) {
                listener.onResult(-8001, new JSONObject());
            }
        });
    }
}
