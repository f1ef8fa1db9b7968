/*
 * Bridges the "flutter_phone_login_plugin" method channel to PhoneLoginManager by routing each
 * incoming call name to a handler. Each handler either answers directly or passes the current
 * Activity and the Result on to the login API. The Activity sits in a static field that both the
 * old registerWith path and the ActivityAware callbacks write, so a handler reads whatever the
 * last attach stored. init checks its arguments and the Activity before it hands off, and reports
 * a failure as a successful result holding a code map, not as a channel error.
 */
package com.zenrotor.flutter_phonelogin_plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;

public class FlutterPhoneloginPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private static final String TAG = "FlutterPhoneloginPlugin";
    /**
     * Set only in onAttachedToEngine; onDetachedFromEngine dereferences it, so that callback
     * relies on attach having run first.
     */
    private MethodChannel channel;
    /**
     * Static so the old-embedding registerWith and the new binding share one Activity; it is
     * replaced on attach and reattach, and cleared on detach.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;

    /**
     * These strings must match the names the Dart side invokes; any other name reaches the default
     * branch and gets notImplemented.
     */
    private static final String METHOD_GET_VERSION = "getPlatformVersion";
    private static final String METHOD_INIT = "init";
    private static final String METHOD_PRE_LOGIN = "preLogin";
    private static final String METHOD_SHOW_LOGIN = "showLogin";
    private static final String METHOD_FINISH_AUTH = "finishAuth";

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        Log.i(TAG, "onAttachedToEngine: ");
        // The channel name must equal the one in registerWith and on the Dart side, or calls never
        // reach this handler.
        channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "flutter_phone_login_plugin");
        channel.setMethodCallHandler(this);
    }

    // Registration for projects using the old (pre-1.12) Android embedding.
    public static void registerWith(PluginRegistry.Registrar registrar) {
        Log.i(TAG, "registerWith: " + registrar.activity());
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_phone_login_plugin");
        // Each registerWith creates its own handler instance, and mActivity is static, so that
        // instance still sees the Activity stored on the next line.
        channel.setMethodCallHandler(new FlutterPhoneloginPlugin());
        mActivity = registrar.activity();
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        Log.i(TAG, "onMethodCall: " + call.method);
        switch (call.method) {
            case METHOD_GET_VERSION:
                getVersion(call, result);
                break;
            case METHOD_INIT:
                init(call, result);
                break;
            case METHOD_PRE_LOGIN:
                preLogin(call, result);
                break;
            case METHOD_SHOW_LOGIN:
                showLogin(call, result);
                break;
            case METHOD_FINISH_AUTH:
                finishAuth(call, result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    private void getVersion(MethodCall call, MethodChannel.Result result) {
        result.success("1.0.0");
    }

    private void init(MethodCall call, MethodChannel.Result result) {
        // String.valueOf turns a missing key into the text "null", so {"appKey": "k"} gives
        // appSecret == "null". The check below rejects that case along with empty strings.
        HashMap map = call.arguments();
        String appKey = String.valueOf(map.get("appKey"));
        String appSecret = String.valueOf(map.get("appSecret"));

        Log.i(TAG, "map: " + map.keySet());
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret) || "null".equals(appKey) || "null".equals(appSecret)) {
            Log.i(TAG, "传入的 appKey 或 appSecret 为空");
            // The argument map is reused as the reply, and both "code" and "error_code" carry
            // CODE_FAILED, so Dart sees a normal result it has to inspect.
            map = new HashMap<String, String>();
            map.put("code", PhoneLoginManager.CODE_FAILED);
            map.put("error_code", PhoneLoginManager.CODE_FAILED);
            map.put("error_msg", "传入的 appKey 或 appSecret 为空");
            result.success(map);
            return;
        }

        // mActivity is null before any Activity attaches and again after onDetachedFromActivity
        // clears it.
        if (mActivity == null) {
            Log.i(TAG, "context 为空");
            map = new HashMap<String, String>();
            map.put("code", PhoneLoginManager.CODE_FAILED);
            map.put("error_code", PhoneLoginManager.CODE_FAILED);
            map.put("error_msg", "context 为空");
            result.success(map);
            return;
        }
        // This path does not answer result itself; the Result is handed to PhoneLoginManager.init
        // along with the checked keys.
        PhoneLoginManager.init(mActivity, appKey, appSecret, result);
    }

    private void preLogin(MethodCall call, MethodChannel.Result result) {
        // Unlike init, these forwarding handlers do no argument or Activity checks and pass
        // mActivity and the Result as they are.
        PhoneLoginManager.getPhoneLoginApi().preLogin(mActivity, result);
    }

    private void showLogin(MethodCall call, MethodChannel.Result result) {
        PhoneLoginManager.getPhoneLoginApi().showLogin(mActivity, result);
    }

    private void finishAuth(MethodCall call, MethodChannel.Result result) {
        PhoneLoginManager.getPhoneLoginApi().finishAuth(result);
    }

    /*
        ActivityAware
     */

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // Logs the previous Activity before the new binding replaces it.
        Log.i(TAG, "mActivity=" + mActivity);
        mActivity = binding.getActivity();
    }

    /**
     * Left empty, so mActivity keeps the old Activity until onReattachedToActivityForConfigChanges
     * replaces it.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        mActivity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        // After this, init answers with the "context 为空" failure map until an Activity attaches
        // again.
        mActivity = null;
    }
}
