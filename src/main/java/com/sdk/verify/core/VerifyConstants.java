/*
 * Shared constants: a release build type, a false flag, an invalid code of -1, two empty values
 * and a package name.
 */
package com.sdk.verify.core;

public final class VerifyConstants {

    public static final String BUILD_TYPE = "release";

    public static final boolean FLAG_DISABLED = false;

    public static final int INVALID_CODE = -1;

    public static final String EMPTY_VALUE_A = "";

    public static final String EMPTY_VALUE_B = "";

    public static final String COMMON_PACKAGE = "com.mob.secverify.common";

    /**
     * Holds the same value as COMMON_PACKAGE.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE = "com.mob.secverify.common";
}
