/*
 * A ContentProvider used only for its onCreate, which Android runs during app startup: it reads
 * the YJYZ-AppKey and YJYZ-AppSecret meta-data from the manifest and initializes AppContext when
 * both are non-empty, so the host need not call YJYZ.init. The query, type and write methods hold
 * no data and return null or 0.
 */
package com.veldevia.proxy.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * SDK初始化类，继承ContentProvider以实现快速初始化,开发者无需主动调用该类
 *
 */
public class YJYZProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Catching Throwable keeps any failure here, such as a missing package or a malformed
        // meta-data entry, from escaping onCreate.
        try {
            Context context = getContext();
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                Bundle metaData = info.applicationInfo.metaData;
                if (metaData != null) {
                    String appKey = metaData.getString("YJYZ-AppKey");
                    String appSecret = metaData.getString("YJYZ-AppSecret");
                    // If either value is missing or empty, nothing is initialized here.
                    if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)){
                        sdk.core.AppContext.init(context, appKey, appSecret);
                    }

                }
            }
        } catch (Throwable ignored) {
        }
        // The return value reports whether the provider loaded; false is returned whether or not
        // initialization ran.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
