/*
 * Callback that receives each message a Logger dispatches, plus the mode constants that dispatch
 * passes to it.
 */
package app.logging;

import app.logging.spi.LogSinkSpec;

/**
 * The sink interface
 */
@Deprecated
public interface LogSink extends LogSinkSpec {
	void write(String prefix, int priority, int mode, String tag, String outMessage);

	int MODE_STACK		= 0;
	int MODE_DEFAULT	= 1;
	int MODE_TAGGED		= 2;
	int MODE_RAW		= 3;
}
