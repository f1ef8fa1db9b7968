package com.veldevia.proxy.yjyz.exception;

/**
 * A failure of the facade, with its code; one made from a cause alone has code 0 and the
 * cause's message.
 */
public class YJYZException extends Exception {
    private final int code;

    public YJYZException(YJYZErr err) {
        super(err.getMessage());
        code = err.getCode();
    }

    public YJYZException(YJYZErr err, Throwable cause) {
        super(err.getMessage(), cause);
        code = err.getCode();
    }

    /**
     * cause must not be null; code 0 has no YJYZErr, so YJYZErr.valueOf(getCode()) gives null.
     */
    public YJYZException(Throwable cause) {
        super(cause.getMessage(), cause);
        code = 0;
    }

    public int getCode() {
        return code;
    }
}
