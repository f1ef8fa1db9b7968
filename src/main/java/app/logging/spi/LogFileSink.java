package app.logging.spi;

/**
 * Something that can be written to a log file as JSON.
 */
public interface LogFileSink extends LogSinkBase {
    default String toJSONString() {
        return String.valueOf(this);
    }
}
