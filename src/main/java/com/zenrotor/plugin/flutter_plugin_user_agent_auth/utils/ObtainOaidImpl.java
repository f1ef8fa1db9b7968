package com.zenrotor.plugin.flutter_plugin_user_agent_auth.utils;

import android.content.Context;

import com.device.oaid.OaidService;

import io.flutter.plugin.common.MethodChannel;

/**
 * Asks the device's OAID service and always answers: the id, or the service's word that it has
 * none.
 */
public class ObtainOaidImpl extends IHuoOaid {

    @Override
    public void getOaid(Context context, MethodChannel.Result result) {
        try {
            // Only a throw from request itself falls back below; the callback answers with
            // whatever oaid it is given.
            OaidService.request(context, (supported, oaid) -> result.success(oaid));
        } catch (Throwable t) {
            result.success("unsupported");
        }
    }
}
