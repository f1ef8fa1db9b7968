package sdk.verify.core;

import sdk.verify.logging.spi.LogTarget;

/**
 * 无返回值的回调
 *
 *
 */
public abstract class VoidCallback extends BaseCallback<Void> implements LogTarget {}
