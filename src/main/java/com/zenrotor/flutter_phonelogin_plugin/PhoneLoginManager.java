/*
 * Connects a Flutter method channel and a game activity to one-key phone login through one static
 * PhoneLoginApi holder. The holder starts as the no-op PhoneLoginEmptyImpl. init always swaps in a
 * new PhoneLoginImpl and answers Dart with a code map. initFormGame installs PhoneLoginImpl only
 * if none is present, then sets the game component before showing login. The CODE_ and PARAM_
 * constants are the status codes and map keys used in these replies.
 */
package com.zenrotor.flutter_phonelogin_plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginManager {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAILED = 400;
    /**
     * 关闭页面
     */
    public static final int CODE_CANCEL = 300;
    public static final int CODE_OTHER_LOGIN = 301;
    /**
     * 授权被拒绝
     */
    public static final int CODE_REJECT_PERMISSION = 302;
    public static final int CODE_IS_NOT_READY = 303;
    /**
     * 请先打开APP,再进行游戏
     */
    public static final int CODE_NEVER_OPEN_APP = 401;


    /**
     * Keys of the reply maps; PARAM_CODE holds one of the CODE_ values above.
     */
    public static final String PARAM_CODE = "code";
    public static final String PARAM_MSG = "msg";
    public static final String PARAM_ERROR_CODE = "error_code";
    public static final String PARAM_ERROR_MSG = "error_msg";

    private final static String TAG = "PhoneLoginManager";

    /**
     * Replaces the holder on every call, so earlier implementation state is dropped. Both outcomes
     * go through result.success. A failure puts CODE_FAILED under both code and error_code, so
     * Dart callers must read the code key rather than expect an error callback.
     */
    public static void init(Activity activity, String appKey, String appSecret, MethodChannel.Result result) {
        Log.i(TAG, "init: appKey=" + appKey);
        try {
            phoneLoginApi = new PhoneLoginImpl();
            getPhoneLoginApi().init(activity, appKey, appSecret);
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put(PhoneLoginManager.PARAM_CODE, PhoneLoginManager.CODE_SUCCESS);
            result.success(paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PhoneLogin", "手机号一键登录初始化失败");
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put(PhoneLoginManager.PARAM_CODE, PhoneLoginManager.CODE_FAILED);
            paramsMap.put(PhoneLoginManager.PARAM_ERROR_CODE, PhoneLoginManager.CODE_FAILED);
            paramsMap.put(PhoneLoginManager.PARAM_ERROR_MSG, "初始化失败");
            result.success(paramsMap);
        }
    }

    /**
     * Has no MethodChannel.Result. If creating the implementation fails, it sets RESULT_CANCELED
     * with code 400 and the message, finishes the activity, and starts the activity named by
     * packageName and className.
     */
    public static void initFormGame(Activity activity, String appKey, String appSecret, String packageName, String className) {
        Log.d(TAG, "initFormGame: ");
        try {
            // An existing PhoneLoginImpl is kept and reused; only the empty default is replaced
            // here.
            if (!(phoneLoginApi instanceof PhoneLoginImpl)) {
                phoneLoginApi = new PhoneLoginImpl();
            }
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.putExtra(PARAM_CODE, CODE_FAILED);
            intent.putExtra(PARAM_MSG, "初始化失败");
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
            comeBackGame(activity, packageName, className);
        }
        // The game component is set first, so a failure answered during showLogin returns to it.
        getPhoneLoginApi().setGameSetting(packageName, className);
        getPhoneLoginApi().showLogin(activity, appKey, appSecret);
    }

    /**
     * Launches the explicit component; a failure such as an unknown class is only logged.
     */
    private static void comeBackGame(Activity activity, String packageName, String className) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, className));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Operations a login backend supplies. The Result-taking methods answer Dart, while the
     * appKey/appSecret showLogin serves the game path.
     */
    public interface PhoneLoginApi {
        void init(Activity activity, String appKey, String appSecret);

        void finishAuth(MethodChannel.Result result);

        void showLogin(Activity activity, MethodChannel.Result result);

        void showLogin(Activity activity, String appKey, String appSecret);

        void preLogin(Activity activity, MethodChannel.Result result);

        void setGameSetting(String packageName, String className);
    }

    /**
     * 单例模式 接口
     */
    private static PhoneLoginApi phoneLoginApi = new PhoneLoginEmptyImpl();

    /**
     * Never null: the holder starts as the empty implementation and is only ever reassigned to new
     * PhoneLoginImpl instances.
     */
    public static PhoneLoginApi getPhoneLoginApi() {
        return phoneLoginApi;
    }

    /**
     * 空实现
     */
    public static class PhoneLoginEmptyImpl implements PhoneLoginApi {

        /**
         * Every method here does nothing, including those taking a Result, so a Dart call made
         * before init gets no reply.
         */
        @Override
        public void init(Activity activity, String appKey, String appSecret) {

        }

        @Override
        public void finishAuth(MethodChannel.Result result) {

        }

        @Override
        public void showLogin(Activity activity, MethodChannel.Result result) {

        }

        @Override
        public void showLogin(Activity activity, String appKey, String appSecret) {

        }

        @Override
        public void preLogin(Activity activity, MethodChannel.Result result) {

        }

        @Override
        public void setGameSetting(String packageName, String className) {

        }
    }
}
