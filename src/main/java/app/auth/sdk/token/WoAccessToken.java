package app.auth.sdk.token;

import sdk.token.TokenInfo;

/**
 * The access code of China Unicom's account shield: a carrier token, valid until it expires.
 */
public class WoAccessToken extends TokenInfo {

    public WoAccessToken(String accessCode, long expires, String mobile) {
        setCode(accessCode);
        setValue(accessCode);
        setMobile(mobile);
        if (expires > 0) {
            setExpireTime(expires);
        }
        setAvailable(true);
        setValid(true);
        setCacheable(false);
    }
}
