/*
 * Build constants for the SDK. As static final primitives and strings they are compile-time
 * constants copied into the classes that use them, so changing them means recompiling those
 * classes.
 */
package sdk.verify.core;

/**
 * @描述 版本号和包名
 */
public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "";
    public static final int VERSION_CODE = -1;

    public static final String PACKAGE_NAME = "com.mob.secverify";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.mob.secverify";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
}
