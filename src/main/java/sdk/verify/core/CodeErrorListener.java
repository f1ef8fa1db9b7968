package sdk.verify.core;

import app.logging.spi.LogFileSink;

/**
 * 错误的监听
 *
 */
public interface CodeErrorListener extends LogFileSink {

    /**
     * 在遇到错误时，调用
     *
     * @param errorCode 错误码
     * @param reason    错误描述
     */
    void onError(int errorCode, String reason);
}
