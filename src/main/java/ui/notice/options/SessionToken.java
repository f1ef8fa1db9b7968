package ui.notice.options;

import Sdk.Core.Service.token.TokenInfo;

/**
 * Builds a token entirely from the request; available and valid are always true here.
 */
public class SessionToken extends TokenInfo {

	public SessionToken(SessionRequest request) {
		setValue(request.getToken());
		setAvailable(true);
		setCode(request.code);
		// valid for one hour
		setExpireTime(System.currentTimeMillis() + 3600 * 1000);
		setMobile(request.mobile);
		setValid(true);
	}

}
