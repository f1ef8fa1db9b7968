/*
 * Root marker interface with no methods; the other logging interfaces extend it.
 */
package app.logging.spi;

public interface LogSinkBase {
}
