/*
 * Static entry point of the verification SDK. Nearly every method forwards its argument unchanged
 * to one AuthConfig instance held in a field. setDebugMode and getActivity go to the ConfigHolder
 * singleton instead, and getVersion returns a fixed literal. The many register overloads carry
 * callbacks, flow handlers, UI options and adapter classes into that shared configuration, so a
 * value set through one method is seen by the others through the same AuthConfig object.
 */
package sdk.verify.core;

import android.app.Activity;

import sdk.verify.core.adapter.AdapterHolder;
import sdk.verify.core.config.AuthConfig;
import sdk.config.ConfigHolder;
import ui.notice.options.NoticeOptions;
import ui.notice.options.ToastConfig;
import app.logging.spi.LogFileSink;

/**
 * @描述 SDK服务类
 */
public class AuthService  implements LogFileSink {

    /**
     * Fetched once, when the class is first initialised, so every static method below works on the
     * same AuthConfig object.
     */
    private static final AuthConfig delegate = AuthConfig.getInstance();

    /**
     * 设置调试模式
     */
    public static void setDebugMode(boolean debug) {
        // Changes ConfigHolder's cache flag, not the log flag that setLogEnabled and setDebug
        // change.
        ConfigHolder.getInstance().setCacheEnabled(debug);
    }

    /**
     * 设置SDK状态
     */
    public static void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    /**
     * @return Version
     */
    public static String getVersion() {
        // Hard-coded literal that does not read BuildInfo, whose version fields are separate
        // constants.
        return "3.3.1";
    }

    /**
     * 设置日志开关
     */
    public static void setLogEnabled(boolean enabled) {
        delegate.setLogEnabled(enabled);
    }

    /**
     * 重置
     */
    public static void reset() {
        delegate.reset();
    }

    /**
     * 初始化注册
     *
     * @param callback 接口请求回调
     */
    public static void register(TaskCallback<Void> callback) {
        delegate.register(callback);
    }

    /**
     * 返回Activity
     */
    public static Activity getActivity() {
        return ConfigHolder.getInstance().getActivity();
    }

    /**
     * 返回可用状态
     */
    public static boolean isEnabled() {
        return delegate.isEnabled();
    }

    /**
     * 一键登陆注册代码
     *
     * @param baseCallback 异步回调抽象类
     */
    public static void register(BaseCallback baseCallback) {
        // Raw-type overload. If the argument's static type is VoidCallback or LoginCallback, the
        // compiler picks the more specific overload below instead, so this one receives other
        // BaseCallback subtypes.
        delegate.register(baseCallback);
    }

    /**
     * 注册登陆回调接口
     *
     * @param voidCallback 登陆回调接口
     */
    public static void register(VoidCallback voidCallback) {
        delegate.register(voidCallback);
    }

    public static void register(VerifyAction verifyAction) {
        delegate.register(verifyAction);
    }

    public static void register(LoginCallback loginCallback) {
        delegate.register(loginCallback);
    }

    /**
     * Takes both listeners in one call. A DefaultLoginCallback passed alone resolves to
     * register(LoginCallback) instead, its nearest supertype overload.
     */
    public static void register(CodeErrorListener errorListener, DefaultLoginCallback defaultLoginCallback) {
        delegate.register(errorListener, defaultLoginCallback);
    }

    public static void register(LoginFlow flow) {
        delegate.register(flow);
    }

    /**
     * register(true) resolves here and register(5) to the int overload. A bare null argument does
     * not compile, because several reference-type overloads match it equally well.
     */
    public static void register(boolean autoDismiss) {
        delegate.register(autoDismiss);
    }

    public static void register(NoticeOptions noticeOptions) {
        delegate.register(noticeOptions);
    }

    public static void register(ToastConfig toastConfig) {
        delegate.register(toastConfig);
    }

    public static void register() {
        delegate.register();
    }

    public static void register(int notificationType) {
        delegate.register(notificationType);
    }

    public static void register(String mobileType) {
        delegate.register(mobileType);
    }

    public static void register(Class<? extends AdapterHolder.AdapterBase> adapterBaseClass) {
        delegate.register(adapterBaseClass);
    }

    public static void setTimeout(int timeout) {
        delegate.setTimeout(timeout);
    }

    public static boolean isSupported() {
        return delegate.isSupported();
    }

    public static void closeOrientationDetector(boolean isOpenOrientationDetector) {
        delegate.setOrientationDetector(isOpenOrientationDetector);
    }

    public static void setAdapterFullName(String adapterFullName) {
        delegate.setAdapterFullName(adapterFullName);
    }

    public static void finishActivity() {
        delegate.finishActivity();
    }

    public static void refresh() {
        delegate.refresh();
    }

    public static void setAutoDismiss(boolean autoDismiss) {
        delegate.setAutoDismiss(autoDismiss);
    }

    public static void setAutoDismissOther(boolean autoDismissOther) {
        delegate.setAutoDismissOther(autoDismissOther);
    }

    /**
     * Has the same effect as setLogEnabled, since both write the log flag on the delegate.
     */
    public static void setDebug(boolean debug) {
        delegate.setLogEnabled(debug);
    }
}
