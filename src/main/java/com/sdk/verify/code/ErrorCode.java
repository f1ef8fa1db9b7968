/*
 * Pairs each library error with a fixed numeric code and an English message. The codes run in
 * groups: 611901x for config, 611902x for SIM and data, 6119030 for privacy, 6119040 for cache,
 * 611905x for carrier tokens (Unicom, Mobile, Telecom), 6119060 for operator, and 611907x for user
 * choices.
 */
package com.sdk.verify.code;

/**
 * The library's error codes and their messages.
 */
public enum ErrorCode {
    C_CONFIG_ERROR(6119010, "ISP-Config meta-data is missing"),
    C_DECODE_ERROR(6119011, "ISP-Config cannot be decoded"),
    C_NO_SIM(6119020, "no SIM card"),
    C_CELLULAR_DISABLED(6119021, "cellular data is off"),
    C_MOB_PRIVACY_NOT_ACCEPTED_ERROR(6119030, "the privacy policy is not accepted"),
    C_CACHE_FAILED(6119040, "the token cache request failed"),
    C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR(6119050, "China Unicom gave no access code"),
    C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_CODE_ERR(6119051, "China Mobile gave no token"),
    C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_CODE_ERR(6119052, "China Telecom gave no access code"),
    C_UNSUPPORTED_OPERATOR(6119060, "the SIM's operator is not supported"),
    C_OTHER_LOGIN(6119070, "the user chose another login"),
    C_USER_CANCELED(6119071, "the user left the auth page");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the numeric code, not the ordinal; for example, C_NO_SIM gives 6119020.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
