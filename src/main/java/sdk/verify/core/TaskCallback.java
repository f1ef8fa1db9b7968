/*
 * Asynchronous task contract with the same builder-then-snapshot pattern. start gets a TaskBuilder
 * on which to register a result handler for R and a failure handler for ConfigException. A
 * TaskState then freezes both references into final fields when it is constructed.
 */
package sdk.verify.core;

import com.sdk.verify.core.error.ConfigException;
import sdk.verify.logging.spi.LogTarget;

/**
 * 接口异步回调
 * @param <R> 结果
 */
public interface TaskCallback<R> extends LogTarget{

    void start(TaskBuilder<R> taskBuilder);

    class TaskBuilder<R> implements LogTarget{
                private ResultHandler<R> resultHandler;
                private FailureHandler failureHandler;

        public void setResultHandler(ResultHandler<R> resultHandler) {
            this.resultHandler = resultHandler;
        }

        public void setFailureHandler(FailureHandler failureHandler) {
            this.failureHandler = failureHandler;
        }
    }

    interface FailureHandler {
        void onFailure(ConfigException configException);
    }
    interface ResultHandler<R> {
        void handle(R result);
    }

    class TaskState<R> {
                public final ResultHandler<R> resultHandler;
                public final FailureHandler failureHandler;

        /**
         * Setter calls on the builder after this point are not seen, and unset handlers are copied
         * as null.
         */
        public TaskState(TaskBuilder<R> taskBuilder) {
            this.resultHandler = taskBuilder.resultHandler;
            this.failureHandler = taskBuilder.failureHandler;
        }
    }
}
