/*
 * Checked exception carrying an integer code beside its message. The code and message come either
 * from an ErrorCode or straight from the caller, and toString renders both as a JSON-shaped object
 * with code and message keys.
 */
package com.sdk.verify.core.error;

import app.shared.text.format.TextIndenter;
import com.sdk.verify.code.ErrorCode;

public class ConfigException extends Exception {

    protected int code;

    /**
     * Leaves code at its default of 0, and the message is taken from the cause.
     */
    public ConfigException(Throwable throwable) {
        super(throwable);
    }


    public ConfigException(ErrorCode errorCode) {
        super(errorCode.getMessage());
        this.code = errorCode.getCode();
    }

    public ConfigException(ErrorCode errorCode, Throwable throwable) {
        super(errorCode.getMessage(), throwable);
        this.code = errorCode.getCode();
    }

    public ConfigException(int code, String desc) {
        super(desc);
        this.code = code;
    }

    public ConfigException(int code, String desc, Throwable throwable) {
        super(desc, throwable);
        this.code = code;
    }

    /**
     * Null-safe check that returns false for null rather than throwing.
     */
    public static boolean isPrivacyNotAccepted(ConfigException e) {
        return e != null
                && e.getCode() == ErrorCode.C_MOB_PRIVACY_NOT_ACCEPTED_ERROR.getCode();
    }


    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return TextIndenter.indent("{\"code\": ")
                .append(code)
                .append(", \"message\": \"")
                .append(getMessage())
                .append("\"}")
                .toString();
    }
}
