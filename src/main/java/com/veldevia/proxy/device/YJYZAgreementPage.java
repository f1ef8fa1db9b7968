package com.veldevia.proxy.device;

/**
 * 开发者协议页面
 *
 */
public class YJYZAgreementPage extends sdk.verify.core.ui.AgreementPageBase {


}
