package app.logging.spi;

/**
 * Marker interface with no methods.
 */
public interface Attachable extends LogSinkBase {
}
