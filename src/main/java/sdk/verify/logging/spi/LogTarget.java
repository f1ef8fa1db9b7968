package sdk.verify.logging.spi;

/**
 * Marker interface with no methods.
 */
public interface LogTarget {
}
