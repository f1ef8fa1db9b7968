/*
 * An authentication response built from only an authentication code.
 */
package ui.notice.options;

public class MobileAuthResponse extends AuthResponse {
	
	private MobileAuthResponse() {
		super();
	}
	
	public MobileAuthResponse(String code) {
		super.setCode(code);
	}

}
