/*
 * Chooses the SystemInfoSource that answers device queries: a custom implementation injected
 * through setCustomImpl if one is set, else a lazily built SystemInfoImpl over the stored
 * application context.
 */
package com.veldevia.proxy.device;

import android.content.Context;

public class SystemInfoHolder {
    // 单例
    private static SystemInfoHolder instance = new SystemInfoHolder();
    // 持有默认实现和自定义实现的引用（使用volatile确保可见性）
    private volatile SystemInfoSource defaultImpl;
    private volatile SystemInfoSource customImpl;
    private volatile Context appContext;

    public static SystemInfoHolder getInstance(Context context) {
       // Only the first non-null context is kept, as its application context; later calls keep it,
       // and a null context leaves the field unset.
       if (instance.appContext == null && context != null){
           instance.appContext =context.getApplicationContext();
       }
        return instance;
    }

    // 获取默认实现（懒加载）
    public SystemInfoSource getDefaultImpl() {
        // The default is built once with whatever appContext holds at that moment, so a context
        // stored afterwards never reaches it.
        if (defaultImpl == null) {
            defaultImpl = new SystemInfoImpl(appContext);
        }
        return defaultImpl;
    }

    // 设置自定义实现（由外部注入）
    public void setCustomImpl(SystemInfoSource impl) {
        this.customImpl = impl;
    }

    // 获取当前生效的实现（默认或自定义）
    public SystemInfoSource getImpl() {

        if ( customImpl == null) {
            return getDefaultImpl();
        }
        return  customImpl;
    }
}
