package cn.com.chinatelecom.account.sdk;

/**
 * Stand-in for the China Telecom login SDK's auth page settings (a sign-in service, not rebuilt):
 * it keeps what its builder was given.
 */
public class AuthPageConfig {
    public final int layoutId;
    public final int[] viewIds;
    public final int finishEnterAnim;
    public final int finishExitAnim;

    private AuthPageConfig(Builder b) {
        layoutId = b.layoutId;
        viewIds = b.viewIds;
        finishEnterAnim = b.finishEnterAnim;
        finishExitAnim = b.finishExitAnim;
    }

    public static class Builder {
        private int layoutId;
        private int[] viewIds;
        private int finishEnterAnim;
        private int finishExitAnim;

        public Builder setAuthActivityLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The ids of the back button, masked number, brand, login button, its loading view, its
         * text, other login, privacy checkbox and privacy text, in that order.
         */
        public Builder setAuthActivityViewIds(int back, int number, int brand, int loginButton, int loading,
                                              int loginText, int otherLogin, int checkbox, int privacyText) {
            viewIds = new int[] {back, number, brand, loginButton, loading, loginText, otherLogin, checkbox, privacyText};
            return this;
        }

        public Builder setFinishActivityTransition(int enterAnim, int exitAnim) {
            finishEnterAnim = enterAnim;
            finishExitAnim = exitAnim;
            return this;
        }

        public AuthPageConfig build() {
            return new AuthPageConfig(this);
        }
    }
}
