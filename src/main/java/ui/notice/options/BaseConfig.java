package ui.notice.options;

import java.io.Serializable;

import Sdk.Core.common.spi.LogFileSink;
import Sdk.Core.common.network.LegacyJsonCodec;

@SuppressWarnings("serial")
public class BaseConfig implements LogFileSink, Serializable {

    @Override
    public String toJSONString() {
        // Serialises the whole runtime object, so subclass fields also appear in the output.
        return new LegacyJsonCodec().toJsonString(this);
    }

}
