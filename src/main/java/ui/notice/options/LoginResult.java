package ui.notice.options;

/**
 * Mutable holder for mcc, mnc and operator. Any setter change shows up in the JSON from
 * toJSONString.
 */
public class LoginResult extends BaseConfig {
	private String mcc;
	private String mnc;
	private String operator;

	/**
	 * Values are stored as given; nulls are not checked.
	 */
	public LoginResult(String mcc, String mnc, String operator) {
		this.mcc = mcc;
		this.mnc = mnc;
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getMnc() {
		return mnc;
	}

	public String getMcc() {
		return mcc;
	}

	public void setMnc(String mnc) {
		this.mnc = mnc;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

}
