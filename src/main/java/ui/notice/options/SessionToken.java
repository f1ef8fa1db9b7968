package ui.notice.options;

import sdk.core.service.model.ResultPayload;
import sdk.token.TokenInfo;

/**
 * Builds a token entirely from the payload; available and valid are always true here.
 */
public class SessionToken extends TokenInfo {

	public SessionToken(ResultPayload payload) {
		setValue(payload.getToken());
		setAvailable(true);
		setCode(payload.code);
		// valid for one hour
		setExpireTime(System.currentTimeMillis() + 3600 * 1000);
		setMobile(payload.mobile);
		setValid(true);
	}

}
