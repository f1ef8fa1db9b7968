package ui.notice.options;

/**
 * Mutable holder for accessToken, token and operator. Any setter change shows up in the JSON from
 * toJSONString.
 */
public class LoginResult extends BaseConfig {
	private String accessToken;
	private String token;
	private String operator;

	/**
	 * Values are stored as given; nulls are not checked.
	 */
	public LoginResult(String accessToken, String token, String operator) {
		this.accessToken = accessToken;
		this.token = token;
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getToken() {
		return token;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

}
