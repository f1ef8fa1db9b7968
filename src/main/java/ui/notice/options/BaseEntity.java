/*
 * Base for entities whose data is a map that parse fills from JSON text; subclasses provide their
 * key.
 */
package ui.notice.options;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import com.sdk.verify.log.ErrorLogger;
import app.network.LegacyJsonCodec;

public abstract class BaseEntity implements Serializable {
	
	protected LegacyJsonCodec parser = new LegacyJsonCodec();
	
	protected HashMap<String, Object> fields = new HashMap<String, Object>();

	
	/**
	 * Empty input or any parse error leaves fields unchanged, and it still returns this.
	 */
	public BaseEntity parse(String json) {
		if(!TextUtils.isEmpty(json)) {
			try {
				fields = parser.parseMap(json);
			} catch (Throwable e) {
				ErrorLogger.log(e, "Entity analyse exception.");
			}
		}
		return this;
	}
	
	public abstract String getKey();

}
