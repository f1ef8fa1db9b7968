/*
 * Turns current SDK and device state into a ready ConfigException, or returns null when that state
 * raises no error, so a caller can test the result for null before going on.
 */
package com.sdk.verify.core;

import sdk.core.AppContext;
import app.install.monitor.ServiceForbiddenException;
import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.error.ConfigException;
import security.cache.DeviceState;

public class VerifyErrors {

    private VerifyErrors() {

    }

    public static ConfigException privacyNotAcceptedError() {
        if (AppContext.isPrivacyNotAccepted()) {
            return new ConfigException(
                    ErrorCode.C_MOB_PRIVACY_NOT_ACCEPTED_ERROR, new ServiceForbiddenException());
         }
             return null;
    }

    public static ConfigException simStateError() {
        int simState = DeviceState.getSimState();
        // Only -1 and -2 map to errors; every other state, other negatives included, yields null.
        if (simState == -1) {
            return new ConfigException(ErrorCode.C_NO_SIM);
        }
        if (simState == -2) {
            return new ConfigException(ErrorCode.C_CELLULAR_DISABLED);
        }
        return null;
    }
}
