package com.zenrotor.plugin.flutter_plugin_user_agent_auth.utils;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;

public class OaidUtils {

    // 获取oaid
    public static void getOaid(Context context, MethodChannel.Result result) {
        try {
            IHuoOaid oaid = new ObtainOaidImpl();
            oaid.getOaid(context, result);
        } catch (Exception e) {
            e.printStackTrace();
            // The caller is still answered, as the helper answers when the device has no OAID
            result.success("unsupported");
        }
    }
}
