package app.logging.spi;

/**
 * Marker interface with no methods.
 */
public interface LogFileSink extends LogSinkBase {
}
