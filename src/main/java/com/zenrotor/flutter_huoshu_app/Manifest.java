package com.zenrotor.flutter_huoshu_app;

/**
 * Manifest常量构建
 */
public final class Manifest {

    /**
     * 定义标准权限
     */
    public static final class permission {
        /**
         * 极光推送自定义权限
         */
        public static final String JPUSH_MESSAGE = "com.examplestudio.demoapp.permission.JPUSH_MESSAGE";
    }
}
