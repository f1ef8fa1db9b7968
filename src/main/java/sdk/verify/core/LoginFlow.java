/*
 * Describes a login flow as a set of optional event handlers. The implementor fills a
 * LoginHandlers object inside initCallback by calling its setters. Those private fields have no
 * getters, so only code nested in this interface, such as CallbackSnapshot, can read them.
 * CallbackSnapshot copies all nine references into final fields at the moment it is built. Each
 * handler interface has one no-argument method, except BooleanHandler, which takes a boolean, so
 * all of them can be given as lambdas.
 */
package sdk.verify.core;

import sdk.verify.logging.spi.LogTarget;

/**
 * @描述 登陆流程
 */
public interface LoginFlow extends LogTarget {
 
    /**
     * Receives the holder to fill; any handler left unset stays null there and in every snapshot
     * taken from it.
     */
    void initCallback(LoginHandlers loginHandlers);

    interface LoginHandler {
                 void handle();
    }

    interface TimeoutHandler {
                void handle();
    }

    interface Callback {
                void handle();
    }

    interface ExitHandler {
                void handle();
    }

    interface CancelHandler {
                void handle();
    }

    interface SuccessHandler {
               void handle();
    }

    interface BooleanHandler {
               void handle(boolean value);
    }

    interface CloseHandler {
               void handle();
    }

    interface FailHandler {
                void handle();
    }

    /**
     * Mutable holder: each setter overwrites the previous handler of that kind, and the class has
     * no getters.
     */
    class LoginHandlers implements LogTarget {
        private LoginHandler loginHandler;
        private CancelHandler cancelHandler;
        private SuccessHandler successHandler;
        /**
         * Named resultHandler but typed as BooleanHandler, the one handler here that receives a
         * value.
         */
        private BooleanHandler resultHandler;
        private TimeoutHandler timeoutHandler;
        private ExitHandler exitHandler;
        private CloseHandler closeHandler;
        private FailHandler failHandler;
        private Callback callback;

        public void setFailHandler(FailHandler failHandler) {
            this.failHandler = failHandler;
        }

        public void setCloseHandler(CloseHandler closeHandler) {
            this.closeHandler = closeHandler;
        }

        public void setLoginHandler(LoginHandler loginHandler) {
            this.loginHandler = loginHandler;
        }

        public void setCancelHandler(CancelHandler cancelHandler) {
            this.cancelHandler = cancelHandler;
        }

        public void setSuccessHandler(SuccessHandler successHandler) {
            this.successHandler = successHandler;
        }

        public void setResultHandler(BooleanHandler resultHandler) {
            this.resultHandler = resultHandler;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setTimeoutHandler(TimeoutHandler timeoutHandler) {
            this.timeoutHandler = timeoutHandler;
        }

        public void setExitHandler(ExitHandler exitHandler) {
            this.exitHandler = exitHandler;
        }
    }

    /**
     * @描述 登陆回调快照
     */
    class CallbackSnapshot {
                public final FailHandler failHandler;
                public final CloseHandler closeHandler;
                public final SuccessHandler successHandler;
                public final TimeoutHandler timeoutHandler;
                public final ExitHandler exitHandler;
                public final CancelHandler cancelHandler;
                public final LoginHandler loginHandler;
                public final Callback callback;
                public final BooleanHandler resultHandler;

        /**
         * Reads the holder's private fields directly, which Java allows because both classes are
         * nested in the same top-level type. Setter calls made after this constructor do not
         * change the snapshot, and a snapshot of an empty holder holds nine nulls.
         */
        public CallbackSnapshot(LoginHandlers loginHandlers) {
            this.failHandler = loginHandlers.failHandler;
            this.closeHandler = loginHandlers.closeHandler;
            this.successHandler = loginHandlers.successHandler;
            this.timeoutHandler = loginHandlers.timeoutHandler;
            this.exitHandler = loginHandlers.exitHandler;
            this.cancelHandler = loginHandlers.cancelHandler;
            this.loginHandler = loginHandlers.loginHandler;
            this.callback = loginHandlers.callback;
            this.resultHandler = loginHandlers.resultHandler;
        }
    }
}
