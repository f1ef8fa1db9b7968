/*
 * Declares no members, and its private constructor prevents instantiation.
 */
package app.network;

import app.core.util.spi.LogProvider;

public final class JsonUtils implements LogProvider {
    private JsonUtils() {}
}
