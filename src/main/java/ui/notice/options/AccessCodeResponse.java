/*
 * Turns an access-code login reply into token state. When code is 0 and a response is given, the
 * response text is parsed as JSON into an AccessInfo holding accessCode, fakeMobile and an
 * optional exp. The constructor then fills the inherited availability, validity, code, expiry,
 * stored value and mobile from these results. The three-argument constructor passes no response,
 * so info stays null.
 */
package ui.notice.options;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.verify.log.ErrorLogger;
import sdk.token.TokenInfo;

/**
 * [accessCode 登录服务响应数据]
 */
public class AccessCodeResponse extends TokenInfo {

	/**
	 * The -1 default is kept only by the private no-argument constructor, because both public ones
	 * overwrite it.
	 */
	private int code = -1;
	private String msg;
	private int status;
	private String seq;
	private AccessInfo info;
	private String tag;

	private AccessCodeResponse() {
	}

	/*
	 * AccessCodeResponse (code, status, msg)
	 */
	public AccessCodeResponse(int code, int status, String msg) {
		this(code, msg, status, null, null);
	}

	/*
	 * AccessCodeResponse (code, msg, status, response, seq)
	 */
	public AccessCodeResponse(int code, String msg, int status, Object response, String seq) {
		this.code = code;
		this.msg = msg;
		this.status = status;
		this.seq = seq;

		// Only a successful code with a payload gets parsed; otherwise info stays null and the
		// code, expiry and mobile steps below are skipped.
		if (code == 0 && response != null) {
			try {
				JSONObject json = new JSONObject(response.toString());
				info = new AccessInfo();
				info.accessCode = json.optString("accessCode");
				info.fakeMobile = json.optString("fakeMobile");
				if (json.has("exp")) {
					info.exp = json.optLong("exp");
				}
			} catch (JSONException e) {
				ErrorLogger.log(e, "AccessCodeCucc Parse JSONObject failed.");
				// On a parse failure info is empty, so setCode receives null and expiry is skipped
				// because exp is 0.
				info = new AccessInfo();
			}
		}

		// Availability and validity depend only on code being 0, not on whether the payload parsed.
		if (this.code == 0) {
			super.setAvailable(true);
			super.setValid(true);
		} else {
			super.setAvailable(false);
		}

		if (info != null) {
			super.setCode(info.accessCode);
            // An exp of 0 is treated as absent, so the parent's existing expiry is left as it is.
            if (info.exp != 0){
                super.setExpireTime(info.exp);
            }
        }
		
		Map<String, Object> insideMap = new HashMap<String, Object>();
		insideMap.put("code", code);
		insideMap.put("msg", msg);
		insideMap.put("status", status);
		insideMap.put("response", response);
		insideMap.put("seq", seq);
		// insideJson is built while response is still in the map, so the stored value keeps it and
		// only the log line drops it.
		JSONObject insideJson = new JSONObject(insideMap);
		// the response carries the access code, keep it out of the log
		insideMap.remove("response");
		ErrorLogger.log("Cucc AccessCode info: " + new JSONObject(insideMap).toString());
		super.setValue(insideJson.toString());
		super.setCacheable(false);
		if (this.code == 0 && info != null) {
			super.setMobile(info.fakeMobile);
		}
	}

	private class AccessInfo extends BaseConfig {
		private String accessCode;
		private String fakeMobile;
		private long exp;
	}

}
