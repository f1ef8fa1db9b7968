/*
 * Drives one-tap phone-number login through the YJYZ SDK for two kinds of caller. A Flutter app is
 * answered through a MethodChannel.Result map. A game that started this Activity is answered
 * through setResult with an Intent, followed by a jump back to the game's component. A login first
 * runs preLogin for a token; once that completes, preSuccess checks readiness and login opens the
 * SDK authorization page with two UI configs and extra custom views. Login outcomes go through
 * successCallback or errorCallback, which pick the reply path from the fromApp flag. The loading
 * view, init flag, configs and game target live in instance fields, so a new showLogin replaces
 * the loading view of an earlier one.
 */
package com.zenrotor.flutter_phonelogin_plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.proxy.device.YJYZ;
import com.veldevia.proxy.device.YJYZResult;
import com.veldevia.proxy.yjyz.entity.UiConfig;
import com.veldevia.proxy.yjyz.entity.UiConfigBuilder;
import com.veldevia.proxy.yjyz.entity.UiConfigHzt;
import com.veldevia.proxy.yjyz.entity.UiConfigHztBuilder;
import com.veldevia.proxy.yjyz.exception.YJYZException;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneLoginImpl implements PhoneLoginManager.PhoneLoginApi {
    private static final String TAG = "PhoneLoginImpl";
    private Activity mActivity;
    /**
     * Set by init or initFromGame. preSuccess will not open the login page while it is false, and
     * initFromGame returns early once it is true.
     */
    private boolean hasInit = false;

    /**
     * Recorded in login just before the page opens; auth action 1 logs the elapsed milliseconds
     * since then.
     */
    private long startTime;
    /**
     * Cleared on the first matching error, so the Wi-Fi reconnect in dealWithOppo runs at most
     * once per instance.
     */
    private boolean isFirstTime = true;

    private YjyzLoadView loadView; // 加载中的 loading
    /**
     * Rebuilt by setUiConfig on every login, and passed together to the login builder.
     */
    private UiConfig uiConfig;
    private UiConfigHzt uiConfigHzt;

    // 游戏包名和 aty 路径
    private String gamePackageName;
    /**
     * Written only by setGameSetting and read by comeBackGame. If they were never set, building
     * the ComponentName fails and comeBackGame's catch swallows the exception.
     */
    private String gameActivityName;

    @Override
    public void init(Activity activity, String appKey, String appSecret) {
        Log.d(TAG, "init: ");
        mActivity = activity;
        // The app path reports the policy grant before initializing; initFromGame skips this call.
        YJYZ.submitPolicyGrantResult(true);
        YJYZ.init(activity, appKey, appSecret);
        hasInit = true;
    }

    public void initFromGame(Activity activity, String appKey, String appSecret) {
        Log.d(TAG, "initFromGame: ");
        mActivity = activity;
        // mActivity is updated even when init already ran, so dealWithOppo uses the latest
        // Activity.
        if (hasInit) return;

        // Empty keys make the game's result RESULT_CANCELED with CODE_NEVER_OPEN_APP, and hasInit
        // stays false. showLogin still goes on to preLogin, and preSuccess then answers
        // CODE_IS_NOT_READY through setResult again.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Intent data = new Intent();
            data.putExtra("code", PhoneLoginManager.CODE_NEVER_OPEN_APP);
            data.putExtra("msg", "未打开过 APP，请至少打开一次 APP");

            // 通知游戏 init 失败
            activity.setResult(Activity.RESULT_CANCELED, data);
            return;
        }

        // 初始化
        YJYZ.init(activity, appKey, appSecret);
        hasInit = true;
    }

    @Override
    public void preLogin(Activity activity, MethodChannel.Result callBack) {
        Log.d(TAG, "preLogin: ");
        try {
            // Requests a token with a 5000 ms timeout, debug output and no operator disabled. No
            // listener is attached, and exceptions are only logged.
            YJYZ.preLogin().defaultImpl()
                    .setDebug(true)
                    .setTimeOut(5000)
                    .disableOperator(false, false, false)
                    .getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLogin(Activity activity, MethodChannel.Result callBack) {
        Log.d(TAG, "showLogin: APP");
        // The loading view is shown before the token request; whichever callback ends the flow
        // cancels it.
        loadView = new YjyzLoadView(activity);
        loadView.show();

        // fromApp=true routes every reply to callBack rather than to activity.setResult.
        showLogin(true, callBack, activity);
    }

    @Override
    public void showLogin(Activity activity, String appKey, String appSecret) {
        Log.d(TAG, "showLogin: Game");
        loadView = new YjyzLoadView(activity);
        loadView.show();

        // APP 未打开过则尝试初始化
        initFromGame(activity, appKey, appSecret);

        // A null callBack is safe here because, with fromApp=false, errorCallback and
        // successCallback only use the Activity.
        showLogin(false, null, activity);
    }

    public void showLogin(boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        try {
            // 预登录，在拉起授权页前调用
            // disableOperator 的作用是禁用的运营商类型
            YJYZ.preLogin().defaultImpl()
                    .setTimeOut(5000)
                    .disableOperator(false, false, false)
                    .getToken(taskCallback -> {
                        // The token data itself is not used; only the completion or failure of the
                        // request decides whether the page opens.
                        taskCallback.onError(e -> preErr(fromApp, e, callBack, activity));
                        taskCallback.onComplete(data -> preSuccess(fromApp, callBack, activity));
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The page will not open, so the loading view goes before the report.
            if (loadView != null) loadView.cancel();
            // Uses the fromApp flag of this call, so an app caller gets a CODE_FAILED map and a
            // game caller gets RESULT_CANCELED.
            errorCallback(PhoneLoginManager.CODE_FAILED, PhoneLoginManager.CODE_FAILED, "预登录失败，抛出异常", fromApp, callBack, activity);
        }
    }

    @Override
    public void finishAuth(MethodChannel.Result callBack) {
        try {
            YJYZ.finishAuthActivity();
        } catch (Exception e) {
            e.printStackTrace();
            // Only a failure answers callBack. The Activity can be null because fromApp=true means
            // errorCallback never reads it.
            errorCallback(PhoneLoginManager.CODE_FAILED, PhoneLoginManager.CODE_FAILED, "关闭认证界面失败", true, callBack, null);
        }
    }

    @Override
    public void setGameSetting(String packageName, String activityName) {
        gamePackageName = packageName;
        gameActivityName = activityName;
    }

    private void preSuccess(boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        try {
            // 是否允许Verify认证
            if (hasInit && YJYZ.isSupportLogin()) {
                Log.d(TAG, "preSuccess: login");
                login(fromApp, callBack, activity);
            } else {
                if (loadView != null) loadView.cancel();
                Log.d(TAG, "preSuccess: login is not support " + YJYZ.isSupportLogin() + "; init = " + hasInit);
                errorCallback(PhoneLoginManager.CODE_IS_NOT_READY, PhoneLoginManager.CODE_IS_NOT_READY, "还没做好调用登录界面的准备", fromApp, callBack, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (loadView != null) loadView.cancel();

            errorCallback(PhoneLoginManager.CODE_FAILED, PhoneLoginManager.CODE_FAILED, "调用一键登录界面抛出异常", fromApp, callBack, activity);
        }
    }

    private void preErr(boolean fromApp, YJYZException e, MethodChannel.Result callBack, Activity activity) {
        // 预登录失败的回调
        if (loadView != null) loadView.cancel();

        Log.e("PhoneLogin", "preLogin failed", e);

        // The SDK code travels as error_code while code stays CODE_FAILED, so an app gets {"code":
        // CODE_FAILED, "error_code": e.getCode(), "error_msg": e.getMessage()}.
        int code = e.getCode();
        String msg = e.getMessage();
        String reason = null;
        Throwable cause = e.getCause();
        if (cause != null) {
            reason = cause.getMessage();
        }

        // The combined text, including the cause message, is only logged; the reply carries msg
        // alone.
        String errorMessage = "错误码: " + code + "\n错误信息: " + msg;
        if (!TextUtils.isEmpty(reason)) {
            errorMessage += "\n详细信息: " + reason;
        }
        Log.e("PhoneLogin", "preLogin failed" + errorMessage);

        errorCallback(PhoneLoginManager.CODE_FAILED, code, msg, fromApp, callBack, activity);

        // Runs after the reply and uses the cause message, not msg, for its match.
        dealWithOppo(reason);
    }

    private void successCallback(YJYZResult data, boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        if (fromApp) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", PhoneLoginManager.CODE_SUCCESS);
            map.put("msg", "一键登录成功");
            map.put("seq_id", data.getSeqId()); // 闪验流水号
            map.put("tag", data.getTag());
            map.put("operator", data.getOperator()); // 获取号码运营商标识
            // The map is sent first; the loading view is then cancelled and the page closed,
            // because login disables automatic dismissal.
            callBack.success(map);

            if (loadView != null) loadView.cancel();

            YJYZ.finishAuthActivity();
        } else {
            Intent intent = new Intent();
            intent.putExtra("code", PhoneLoginManager.CODE_SUCCESS);
            intent.putExtra("msg", "一键登录成功");
            intent.putExtra("seq_id", data.getSeqId()); // 闪验流水号
            intent.putExtra("tag", data.getTag());
            intent.putExtra("operator", data.getOperator()); // 获取号码运营商标识

            // setResult must come before finish for the game to receive it, and the game component
            // is started only after this Activity finishes.
            YJYZ.finishAuthActivity();

            // 通知游戏调用一键登录接口成功
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();

            comeBackGame(activity, gamePackageName, gameActivityName);
        }
    }

    private void errorCallback(int code, int errorCode, String msg, boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        Log.e(TAG, "errorCallback: code = " + code + "; msg = " + msg);

        // The app map keeps errorCode apart, while the game Intent has only "code" and "msg", so a
        // game never sees the SDK's own error code.
        if (fromApp) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", code);
            map.put("error_code", errorCode);
            map.put("error_msg", msg);
            callBack.success(map);
        } else {

            Intent intent = new Intent();
            intent.putExtra("code", code);
            intent.putExtra("msg", msg);

            // 通知游戏调用一键登录接口失败
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
            comeBackGame(activity, gamePackageName, gameActivityName);
        }
    }

    private void comeBackGame(Activity activity, String packageName, String activityName) {
        try {
            Intent intent = new Intent();
            // An explicit component Intent built from the stored game package and Activity names.
            intent.setComponent(new ComponentName(packageName, activityName));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dealWithOppo(String reason) {
        // The brand check ignores case. A null or empty cause message ends the method before any
        // substring test.
        if (!Build.BRAND.equalsIgnoreCase("OPPO")) {
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        // OPPO 机型遇到这些网络错误时，首次重连一次 wifi
        if (reason.contains("\"result\":80007,\"msg\":\"IO异常-presdk-Failed to connect to ")
                || reason.contains("\"resultCode\":\"200023\",\"resultString\":\"登录超时\"")
                || reason.contains("\"msg\":\"网络访问异常\",\"code\":1,\"response\":null,\"seq\":null,\"status\":302002")) {
            if (isFirstTime) {
                isFirstTime = false;
                // Uses mActivity, which init and initFromGame set.
                WifiManager wifiManager = (WifiManager) mActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // The disconnect followed by reconnect is done on the application-context
                // WifiManager, taken through mActivity.
                wifiManager.disconnect();
                wifiManager.reconnect();
            }
        }
    }

    private void login(boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        // 竖屏
        setUiConfig(activity);

        // 自定义View
        customizedView(fromApp, callBack, activity);

        // Taken after both UI setup steps, so the elapsed time logged at action 1 covers only the
        // SDK's page opening.
        startTime = System.currentTimeMillis();

        YJYZ.login().defaultImpl()
                // 通过设置 uiConfig 来实现 UI 界面修改
                .setUiConfig(uiConfig, uiConfigHzt)
                // 授权页不自动关闭
                .autoDismissAuthActivity(false)
                // 开始授权
                .openAuth(openAuth -> {
                    // Other-login and cancel both cancel the loading view, then report
                    // CODE_OTHER_LOGIN or CODE_CANCEL through the same reply path as errors.
                    openAuth.onOtherLogin(() -> {
                        Log.d(TAG, "login: other login");
                        // 关闭loading
                        if (loadView != null) loadView.cancel();

                        // 点击其他方式登录的点击事件处理
                        errorCallback(PhoneLoginManager.CODE_OTHER_LOGIN, PhoneLoginManager.CODE_OTHER_LOGIN, "其他方式登录", fromApp, callBack, activity);
                    });
                    openAuth.onCancel(() -> {
                        // 点击返回的点击事件处理
                        if (loadView != null) loadView.cancel();

                        errorCallback(PhoneLoginManager.CODE_CANCEL, PhoneLoginManager.CODE_CANCEL, "取消登录", fromApp, callBack, activity);
                    });
                    openAuth.onComplete(data -> loginSuccess(data, fromApp, callBack, activity));
                    openAuth.onError(e -> loginErr(e, fromApp, callBack, activity));
                    // 授权页上的事件编号
                    openAuth.authActivityOtherCallback(action -> {
                        if (action == 1) {
                            Log.i(TAG, System.currentTimeMillis() + " opened-authactivity");
                            Log.e(TAG, System.currentTimeMillis() - startTime + " opened-authactivity");
                        } else if (action == 2) {
                            Log.i(TAG, System.currentTimeMillis() + " closed-authactivity");
                        } else if (action == 3) {
                            Log.i(TAG, System.currentTimeMillis() + " clicked-loginButton");
                        } else if (action == 4) {
                            Log.i(TAG, System.currentTimeMillis() + " clicked-privicy");
                        } else if (action == 5) {
                            Log.i(TAG, System.currentTimeMillis() + " closed-privicyactivity");
                        } else if (action == 6) {
                            Log.i(TAG, System.currentTimeMillis() + " click-cusprivicyOne");
                        } else if (action == 7) {
                            Log.i(TAG, System.currentTimeMillis() + " click-cusprivicyTwo");
                        } else if (action == 8) {
                            Log.i(TAG, System.currentTimeMillis() + " click-cusprivicyThree");
                        } else if (action == 9) {
                            Log.i(TAG, System.currentTimeMillis() + " click-checkbox-unchecked");
                        } else if (action == 10) {
                            Log.i(TAG, System.currentTimeMillis() + " click-checkbox-checked");
                        } else if (action == 11) {
                            Log.i(TAG, System.currentTimeMillis() + " click-privacyAlertDialog-login");
                        } else if (action == 12) {
                            Log.i(TAG, System.currentTimeMillis() + " click-privacyAlertDialog-cancel");
                        }
                    });
                });
    }

    private void setUiConfig(Activity activity) {
        // The app_name string is put into both configs' privacy end text.
        String appName = activity.getResources().getString(R.string.app_name);

        // In this config the checkbox is shown and starts unchecked, with 75 on each side for the
        // privacy margins.
        uiConfig = new UiConfigBuilder()
                .setPrivacyPromptType(1)
                .setNavHidden(false)
                .setNavReturnImgDrawable(activity.getResources().getDrawable(R.drawable.yjyz_demo_login_back))
                .setLogoImgDrawable(activity.getResources().getDrawable(R.drawable.yjyz_demo_login_logo_large))
                .setSwitchAccHidden(true) // 隐藏换号按钮
                .setLoginBtnImgDrawable(activity.getResources().getDrawable(R.drawable.yjyz_demo_shape_rectangle))
                .setLoginBtnWidth(250)
                .setCheckboxHidden(false) // 是否隐藏复选框
                .setCheckboxDefaultState(false)
                .setSloganTopMargin(180)
                .setPrivacyTextStart("同意") // 隐私条款开始文字
                .setPrivacyTextEnd("并授权" + appName + "获取本机号码") // 隐私条款结束文字
                .setPrivacyCmccText("《移动统一认证服务条款》") // 移动隐私条款描述
                .setPrivacyCuccText("《联通统一认证服务条款》") // 联通隐私条款描述
                .setPrivacyCtccText("《电信统一认证服务条款》") // 电信隐私条款描述
                .setPrivacyLeftMargin(75)
                .setPrivacyRightMargin(75)
                .setPrivacyGravityLeft(false)
                .build();

        // In this config the checkbox is hidden and defaults to checked, and the logo, phone
        // number and button are placed by fixed top margins.
        uiConfigHzt = new UiConfigHztBuilder()
                .setNavHidden(false)
                .setNavReturnImgDrawable(activity.getResources().getDrawable(R.drawable.yjyz_demo_login_back))
                .setLogoImgDrawable(activity.getResources().getDrawable(R.drawable.yjyz_demo_login_logo_small))
                .setLogoWidth(45)
                .setLogoHeight(45)
                .setLogoTopMargin(10)
                .setPhoneTopMargin(60)
                .setSwitchAccHidden(true) // 隐藏换号按钮
                .setLoginBtnImgDrawable(activity.getResources().getDrawable(R.drawable.yjyz_demo_shape_rectangle))
                .setLoginBtnTopMargin(120)
                .setLoginBtnWidth(250)
                .setCheckboxHidden(true) // 是否隐藏复选框
                .setCheckboxDefaultState(true)
                .setSloganTopMargin(90)
                .setPrivacyTextStart("同意") // 隐私条款开始文字
                .setPrivacyTextEnd("并授权" + appName + "获取本机号码") // 隐私条款结束文字
                .setPrivacyCmccText("《移动统一认证服务条款》") // 移动隐私条款描述
                .setPrivacyCuccText("《联通统一认证服务条款》") // 联通隐私条款描述
                .setPrivacyCtccText("《电信统一认证服务条款》") // 电信隐私条款描述
                .setPrivacyBottomMargin(20)
                .setPrivacyGravityLeft(false)
                .build();
    }

    @SuppressLint("ResourceType")
    private void customizedView(boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        TextView otherLoginWayTV = new TextView(activity);
        // Literal ids 1 and 5 let the click handler below tell the two views apart; ResourceType
        // is suppressed because these are not resource ids.
        otherLoginWayTV.setId(1);
        otherLoginWayTV.setText("其他方式登录");

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Example: 95 dp at density 2.0 gives 190 px.
        params.bottomMargin = dipToPx(activity, 95);
        otherLoginWayTV.setLayoutParams(params);
        List<View> viewsBody = new ArrayList<>();

        viewsBody.add(otherLoginWayTV);

        // 封装标题视图
        List<View> viewsNav = new ArrayList<>();

        TextView returnTV = new TextView(activity);
        returnTV.setText("返回");
        returnTV.setId(5);
        returnTV.setTextColor(Color.BLACK);
        returnTV.setTextSize(16);
        RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        paramsLeft.addRule(RelativeLayout.CENTER_VERTICAL);
        paramsLeft.leftMargin = dipToPx(activity, 35);
        returnTV.setLayoutParams(paramsLeft);

        viewsNav.add(returnTV);

        YJYZ.addCustomView().defaultImpl()
                .addBodyViews(viewsBody)
                .addTitleViews(viewsNav)
                // 点击事件回调
                .add(v -> {
                    Log.d(TAG, "customizedView: other login");
                    // Id 1 closes the page and reports other login, id 5 closes it and reports
                    // cancel, id 3 only closes it, and id 4 does nothing. Ids 3 and 4 are not set
                    // on any view created here.
                    if (v.getId() == 1) {
                        YJYZ.finishAuthActivity();
                        // 点击其他方式登录的点击事件处理
                        errorCallback(PhoneLoginManager.CODE_OTHER_LOGIN, PhoneLoginManager.CODE_OTHER_LOGIN, "其他方式登录", fromApp, callBack, activity);
                    } else if (v.getId() == 3) {
                        YJYZ.finishAuthActivity();
                    } else if (v.getId() == 4) {
                        // 不处理
                    } else if (v.getId() == 5) {
                        YJYZ.finishAuthActivity();
                        // 点击返回的点击事件处理
                        errorCallback(PhoneLoginManager.CODE_CANCEL, PhoneLoginManager.CODE_CANCEL, "取消登录", fromApp, callBack, activity);
                    }

                    // Runs after every click branch, including ids that match none of them.
                    if (loadView != null) loadView.cancel();
                });
    }

    private void loginSuccess(YJYZResult data, boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        // The loading view is cancelled before branching, so the null-data failure also clears it.
        if (loadView != null) loadView.cancel();

        if (data != null) {
            successCallback(data, fromApp, callBack, activity);
        } else {
            errorCallback(PhoneLoginManager.CODE_FAILED, PhoneLoginManager.CODE_FAILED, "一键登录返回的数据为 null", fromApp, callBack, activity);
        }
    }

    /**
     * Mirrors preErr: the caller gets CODE_FAILED with the SDK code as error_code, and the cause
     * message then goes to dealWithOppo.
     */
    private void loginErr(YJYZException e, boolean fromApp, MethodChannel.Result callBack, Activity activity) {
        if (loadView != null) loadView.cancel();

        Log.e(TAG, "preLogin failed", e);

        int code = e.getCode();
        String msg = e.getMessage();
        String reason = null;
        Throwable cause = e.getCause();
        if (cause != null) {
            reason = cause.getMessage();
        }

        String errorMessage = "错误码: " + code + "\n错误信息: " + msg;
        if (!TextUtils.isEmpty(reason)) {
            errorMessage += "\n详细信息: " + reason;
        }
        Log.e(TAG, "loginErr: " + errorMessage);

        errorCallback(PhoneLoginManager.CODE_FAILED, code, msg, fromApp, callBack, activity);

        dealWithOppo(reason);
    }

    /**
     * 根据dp值转换像素值
     */
    public int dipToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 35
        // dp at density 2.75 is 96.25 + 0.5 = 96.75, which gives 96.
        return (int) (dp * density + 0.5f);
    }
}
