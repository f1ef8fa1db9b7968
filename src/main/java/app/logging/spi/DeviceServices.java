/*
 * Marker interface that adds no methods to LogSinkBase.
 */
package app.logging.spi;

public interface DeviceServices extends LogSinkBase {
}
