/*
 * Base for objects that render themselves as JSON, using a new LegacyJsonCodec per call.
 */
package ui.notice.options;

import java.io.Serializable;

import app.logging.spi.LogFileSink;
import app.network.LegacyJsonCodec;

@SuppressWarnings("serial")
public class BaseConfig implements LogFileSink, Serializable {

    @Override
    public String toJSONString() {
        return new LegacyJsonCodec().toJsonString(this);
    }

}
