/*
 * Every method passes its arguments unchanged to the same-named static method of JsonCodec and
 * returns that result, so instances hold no state and share JsonCodec's null handling, logging and
 * empty-result fallbacks.
 */
package app.network;

import java.util.HashMap;

import app.core.util.spi.LogProvider;

// Instance-based wrapper that delegates to the static JsonCodec methods.
@Deprecated
public class LegacyJsonCodec implements LogProvider
{
    public <T> HashMap<String, T> parseMap(String text)
    {
        return JsonCodec.parseMap(text);
    }

    public <T> String encodeMap(HashMap<String, T> values)
    {
        return JsonCodec.encodeMap(values);
    }

    public String prettyPrint(String text)
    {
        return JsonCodec.prettyPrint(text);
    }

    public String toJsonString(Object obj)
    {
        return JsonCodec.toJsonString(obj);
    }

    public <T> T fromJson(String jsonText, Class<T> type)
    {
        return JsonCodec.fromJson(jsonText, type);
    }
}
