package com.veldevia.proxy.device;

/**
 * 开发者协议页面
 *
 */
public class YJYZAgreementPage extends Sdk.Core.Service.ui.AgreementPageBase {


}
