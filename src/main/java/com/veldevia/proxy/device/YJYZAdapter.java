package com.veldevia.proxy.device;

/**
 * SDK与宿主之间的交互适配器，用于控制在登录授权页的各种状态UI。
 */
public class YJYZAdapter extends sdk.verify.core.adapter.AdapterHolder.AdapterBase {
}
