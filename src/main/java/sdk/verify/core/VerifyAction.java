/*
 * Extends the task pattern for login. ActionBuilder adds done and error handlers to the
 * LoginResult result and failure handlers it inherits, and ActionState copies all four from it.
 */
package sdk.verify.core;

import ui.notice.options.LoginResult;
import sdk.verify.logging.spi.LogTarget;

/**
 * @描述 认证动作
 */
public interface VerifyAction extends LogTarget {

    void run(ActionBuilder actionBuilder);

    interface DoneHandler {

                void handle();
    }

    interface ErrorHandler {

                void handle();
    }

    class ActionBuilder extends TaskCallback.TaskBuilder<LoginResult> implements LogTarget {

                private DoneHandler doneHandler;
                private ErrorHandler errorHandler;

        public void setDoneHandler(DoneHandler doneHandler) {
            this.doneHandler = doneHandler;
        }

        public void setErrorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
        }
    }

    /**
     * @描述 ActionState
     */
    class ActionState extends TaskCallback.TaskState<LoginResult> {

      
 
                /**
                 * Public and not final, unlike the two inherited fields, so they can be replaced
                 * after construction.
                 */
                public DoneHandler doneHandler;
                public ErrorHandler errorHandler;

 
        public ActionState(ActionBuilder actionBuilder) {
            // The superclass constructor copies the result and failure handlers first.
            super(actionBuilder);
            this.doneHandler = actionBuilder.doneHandler;
            this.errorHandler = actionBuilder.errorHandler;
        }


    }
}
