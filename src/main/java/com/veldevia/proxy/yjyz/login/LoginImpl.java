/*
 * Holds the three per-operator disable flags and loads them from the same preference store name
 * and keys that PreLogin.disableOperator writes. DefaultImpl checks these flags before it logs in.
 */
package com.veldevia.proxy.yjyz.login;

import sdk.core.util.storage.PreferenceStore;

abstract class LoginImpl extends Login {
    protected PreferenceStore sp = new PreferenceStore(sdk.core.AppContext.getContext());
    protected boolean ctccDisabled;
    protected boolean cuccDisabled;
    protected boolean cmccDisabled;

    public LoginImpl() {
        sp.setMode("YJYZ_SP", 1);
    }

    protected void readDisabledOperators() {
        ctccDisabled = sp.getBoolean("disable_ctcc");
        cuccDisabled = sp.getBoolean("disable_cucc");
        cmccDisabled = sp.getBoolean("disable_cmcc");
    }
}
