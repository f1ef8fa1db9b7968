/*
 * Static facade through which the host app reaches the verification SDK. Every method forwards to
 * AppContext or AuthService, except getVersion, which returns a constant, and preLogin, login and
 * addCustomView, which each return a newly built requester on every call. The same AppContext.init
 * reached from init is also invoked by YJYZProvider when the manifest carries both credentials, so
 * the host can configure either in code or in the manifest.
 */
package com.veldevia.proxy.device;

import android.app.Activity;
import android.content.Context;

import com.veldevia.proxy.yjyz.customview.CustomViewRequester;
import com.veldevia.proxy.yjyz.login.LoginRequester;
import com.veldevia.proxy.yjyz.prelogin.PreLoginRequester;

import sdk.core.AppContext;
import sdk.verify.core.AuthService;

/**
 * 服务接口类，由此对外提供认证服务
 */
public class YJYZ {
    /** YJYZ SDK版本名称 */
    private static final String SDK_VERSION_NAME = "3.4.3";

    /**
     * 初始化YJYZ
     * @param context 全局上下文对象
     * @param appKey  在开发者平台申请的APPKEY
     * @param appSecret 在开发者平台申请的APP密钥
     *
     */
    public static void init(Context context, String appKey, String appSecret) {
        // Use this when the key and secret are not in the manifest meta-data that YJYZProvider
        // reads at startup.
        AppContext.init(context, appKey, appSecret);
    }

    public static void setDebugMode(boolean value) {
        AuthService.setDebugMode(value);
    }

    public static void setTimeOut(int time) {
        // The value goes to AuthService.setTimeout unchanged; its unit and valid range are decided
        // there.
        AuthService.setTimeout(time);
    }


    /**
     * 判断当前网络环境是否支持认证
     *
     * @return 是否支持认证
     */
    public static boolean isSupportLogin() {
        return AuthService.isSupported();
    }

    /**
     * 设置页面横竖屏方向检测
     * @param isOpenOrientationDetector 是否打开方向检测
     */
    public static void closeOrientationDetector(boolean isOpenOrientationDetector){
        AuthService.closeOrientationDetector(isOpenOrientationDetector);
    }

    /**
     * 设置自定义授权页面UI组件
     *
     * @param adapterClass 继自YJYZAdapter
     *                           的登录授权页自定义控件适配器
     */
    public static void setAdapterClass(Class<? extends YJYZAdapter> adapterClass) {
        // Registers the adapter by class object; setAdapterFullName below takes the class name as
        // a string instead.
        AuthService.register(adapterClass);
    }
    /**
     * 设置自定义授权页面UI组件
     *
     * @param adapterFullName 继自YJYZAdapter
     *                           的登录授权页自定义控件适配器全名
     */
    public static void setAdapterFullName(String adapterFullName){
        AuthService.setAdapterFullName(adapterFullName);
    }

    /**
     * 获取认证页Activity上下文以便于自定义UI
     *
     * @return 开发者可以通过Activity上下文，获取到控件，为其设置自定义UI效果
     */
    public static Activity getAuthPageActivity() {
        return AuthService.getActivity();
    }


    /**
     * 结束登录授权页面
     */
    public static void finishAuthActivity() {
        AuthService.finishActivity();
    }

    /**
     * 刷新授权页面
     */
    public static void refreshAuthActivity() {
        AuthService.refresh();
    }


    public static String getKey() {
        return AppContext.getKey();
    }

    /**
     * 获取SDK版本号
     *
     * @return SDK版本号
     */
    public static String getVersion() {
        // Returns the compile-time constant rather than asking AuthService or AppContext.
        return SDK_VERSION_NAME;
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static void submitPolicyGrantResult(boolean isGrant) {
        // Only the consent flag is forwarded; the second argument of submitPolicyGrant is always
        // null from this entry point.
        AppContext.submitPolicyGrant(isGrant, null);
    }

    public static PreLoginRequester preLogin() {
        // A new requester is created per call.
        return new PreLoginRequester();
    }

    public static LoginRequester login() {
        return new LoginRequester();
    }

    public static CustomViewRequester addCustomView(){
        return new CustomViewRequester();
    }



}
