package sdk.verify.core;

import ui.notice.options.LoginResult;

/**
 * 登陆结果回调抽象类
 */
public abstract class LoginCallback extends BaseCallback<LoginResult> {

    /**
     * 切换到其他登陆方式时回调
     */
    public abstract void onOtherLogin();

    /**
     * 用户取消时回调
     */
    public abstract void onUserCanceled();

}
