/*
 * Turns the other-login and cancel events into no-ops, so a subclass ignores them unless it
 * overrides them.
 */
package sdk.verify.core;

/**
 * 默认的LoginCallback,子类只需要实现onComplete和onFailure
 *
 */
public abstract class DefaultLoginCallback extends LoginCallback {

    @Override
    public void onOtherLogin() {}

    @Override
    public void onUserCanceled() {}
}
