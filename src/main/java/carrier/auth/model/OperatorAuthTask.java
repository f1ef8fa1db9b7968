/*
 * Holds one operator authorization request: the operator, phone value and UI settings fixed at
 * construction, plus an expiry one hour (3,600,000 ms) after creation, serialized through the
 * inherited engine.
 */
package carrier.auth.model;

import java.util.HashMap;

public class OperatorAuthTask extends AuthTask {
	private final String operator;
	private final String securityPhone;
	private final UiConfig uiConfig;
	private final long expiresAt;

	public OperatorAuthTask(String securityPhone, String operator) {
		this.operator = operator;
		this.securityPhone = securityPhone;
		uiConfig = createUiConfig(operator);
		expiresAt = computeExpiry();
	}

	private long computeExpiry() {
		return System.currentTimeMillis() + 60 * 60 * 1000L;
	}
	
	public long getExpiresAt() {
		return expiresAt;
	}

	public String getOperator() {
		return operator;
	}

	public String getSecurityPhone() {
		return securityPhone;
	}

	public UiConfig getUiConfig() {
		return uiConfig;
	}

	@Override
	public String buildPayload() {
		String payload = "";
		// Any failure while encoding the UI or executing leaves the payload as an empty string, so
		// callers get "" rather than an exception.
		try {
			HashMap<String, Object> info = new HashMap<>();
			info.put("operator", operator);
			info.put("securityPhone", securityPhone);
			info.put("uiElement", engine.encodeUi(uiConfig.build()));
			payload = engine.execute(info);
		} catch (Throwable t) {
		}
		return payload;
	}
}
