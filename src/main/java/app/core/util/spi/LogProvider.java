package app.core.util.spi;

/**
 * Marker interface with no methods.
 */
public interface LogProvider {
}
