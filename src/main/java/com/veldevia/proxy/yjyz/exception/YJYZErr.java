/*
 * Lists the facade's error codes, each paired with a fixed message in Chinese. It also finds an
 * entry by its numeric code.
 */
package com.veldevia.proxy.yjyz.exception;

/**
 * The facade's error codes and their messages.
 */
public enum YJYZErr {
    C_PRIVACY_NOT_ACCEPTED(6119401, "未同意隐私政策"),
    C_NO_SIM(6119402, "未检测到SIM卡"),
    C_CELLULAR_DISABLED(6119403, "蜂窝数据未开启"),
    C_CONFIG_ERROR(6119404, "运营商配置错误"),
    C_UNSUPPORTED_OPERATOR(6119405, "不支持的运营商"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR(6119406, "获取运营商token失败");

    private final int code;
    private final String message;

    YJYZErr(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error of that code, or null. */
    public static YJYZErr valueOf(int code) {
        // Searches all entries in declaration order and returns the first whose code matches; an
        // unknown code gives null, not an exception.
        for (YJYZErr err : values()) {
            if (err.code == code) {
                return err;
            }
        }
        return null;
    }
}
