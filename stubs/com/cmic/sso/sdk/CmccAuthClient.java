package com.cmic.sso.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.base.api.ToolUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the China Mobile login SDK (a sign-in service, not rebuilt): it keeps the page
 * theme it is given, and its pre-login answers on the main thread with a new token and the masked
 * line number of a China Mobile SIM, which it also keeps as its security phone. It fails before
 * init, without such a SIM, and on a timeout of 0.
 */
public class CmccAuthClient {
    private static final String[] MOBILE = {"46000", "46002", "46004", "46007", "46008", "46013"};
    private static final CmccAuthClient instance = new CmccAuthClient();
    /** Where the SDK keeps its security phone: "ssoconfigs", under the upper-case MD5 of "securityphone". */
    private static final String SECURITY_PHONE_KEY = md5("securityphone").toUpperCase();
    private volatile Context context;
    private volatile String appId;
    private volatile AuthThemeConfig theme;

    public interface Listener {
        /** code 0 with accessCode, fakeMobile and exp; else a message. */
        void onResult(int code, JSONObject result);
    }

    public static CmccAuthClient getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public void setAuthThemeConfig(AuthThemeConfig theme) {
        this.theme = theme;
    }

    public AuthThemeConfig getAuthThemeConfig() {
        return theme;
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void preLogin(int timeoutMs, Listener listener) {
        String refusal = appId == null ? "the SDK is not initialised"
                : timeoutMs <= 0 ? "timed out" : ToolUtils.refusal(context, MOBILE);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (refusal != null) {
                    listener.onResult(103000, new JSONObject().put("message", refusal));
                    return;
                }
                String phone = ToolUtils.maskedNumber(context);
                context.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE).edit()
                        .putString(SECURITY_PHONE_KEY, phone).apply();
                listener.onResult(0, new JSONObject()
                        .put("accessCode", "cm-" + UUID.randomUUID())
                        .put("fakeMobile", phone)
                        .put("exp", System.currentTimeMillis() + 10 * 60 * 1000L));
            } catch (Throwable e) {
                listener.onResult(103001, new JSONObject());
            }
        });
    }
}
