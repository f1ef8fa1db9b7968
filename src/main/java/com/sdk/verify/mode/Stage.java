package com.sdk.verify.mode;

/**
 * The stage a log collector records.
 */
public enum Stage {
    /**
     * LogConverter uploads name(), so renaming a constant changes the uploaded value.
     */
    INIT,
    PREVERIFY,
    VERIFY
}
