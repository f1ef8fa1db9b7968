package ui.notice.options;

import sdk.core.service.model.ResultPayload;
import sdk.token.TokenInfo;

/**
 * Builds a token entirely from the request; available and valid are always true here.
 */
public class SessionToken extends TokenInfo {

	public SessionToken(ResultPayload request) {
		setValue(request.getToken());
		setAvailable(true);
		setCode(request.code);
		// valid for one hour
		setExpireTime(System.currentTimeMillis() + 3600 * 1000);
		setMobile(request.mobile);
		setValid(true);
	}

}
