/*
 * Loads the three disable flags from the keys PreLogin.disableOperator writes, using the store
 * inherited from PreLogin, so DefaultImpl sees the latest settings.
 */
package com.veldevia.proxy.yjyz.prelogin;

abstract class PreLoginImpl extends PreLogin {

    protected boolean ctccDisabled;
    protected boolean cuccDisabled;
    protected boolean cmccDisabled;

    protected void readDisabledOperators() {
        ctccDisabled = sp.getBoolean("disable_ctcc");
        cuccDisabled = sp.getBoolean("disable_cucc");
        cmccDisabled = sp.getBoolean("disable_cmcc");
    }
}
