package app.install.monitor;

/**
 * The same stand-in as app.sdk.common.StringDecoder: hidden strings are handed back unchanged.
 */
public class StringDecoder extends app.sdk.common.StringDecoder {

    private StringDecoder() {}
}
