/*
 * Keeps one Logger per tag in a static registry and sends every message through dispatch. Dispatch
 * prefixes the text with the process id, thread id and thread name. It submits MODE_DEFAULT and
 * MODE_TAGGED messages to CrashReporter as reports, broadcasts the message through CrashReporter,
 * and then writes it to each attached LogSink. The public level methods either format their
 * arguments with String.format or render a Throwable's stack trace, and pass the text to dispatch
 * with an Android Log priority. The two registry maps are read and written under the loggers lock.
 */
package app.logging;

import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.sdk.core.NativeLoader;
import app.install.monitor.CacheConfig;
import app.install.monitor.CrashReporter;
import app.logging.spi.LogSinkBase;
import app.logging.spi.LogSinkSpec;

public class Logger implements LogSinkBase, LogSinkSpec {
	/**
	 * Maps each tag to its single Logger; it also serves as the lock that guards tagOverrides.
	 */
	private static final HashMap<String, Logger>		loggers		= new HashMap<String, Logger>();
	/**
	 * Alias for each tag, null when the logger was created through forTag; dispatch looks for the
	 * non-null values inside MODE_DEFAULT message text.
	 */
	private static final HashMap<String, String>	tagOverrides		= new HashMap<String, String>();

	private String		tag	= null;
	/**
	 * Set by disable and never cleared; once true, dispatch returns before any reporting or sink
	 * write.
	 */
	private boolean		disabled = false;
	/**
	 * Is -1 for loggers made by forTag; this is the priority used for crash reports, not the level
	 * of an individual call.
	 */
	private int			priority = -1;
	/**
	 * Dispatch writes to these in the order they were added.
	 */
	private final ArrayList<LogSink>	sinks = new ArrayList<LogSink>();

	public Logger() {
	}

	/**
	 * The library's shared logger, the one the other packages log through.
	 */
	public static Logger getInstance() {
		// The registry returns the same instance on each call, so sinks attached to this tag
		// persist.
		return forTag("YJYZ");
	}

	public final int logMessage(Object msgArg) {
		return logMessage(Log.DEBUG, msgArg);
	}

	public final int logException(Throwable throwable) {
		return logThrowable(Log.WARN, throwable);
	}

	public final int error(Throwable throwable, Object msgArg, Object ... args) {
		return logThrowableMessage(Log.ERROR, throwable, msgArg, args);
	}

	public final int debug(Throwable throwable) {
		return logThrowable(Log.DEBUG, throwable);
	}

	public final int verbose(Object msgArg, Object ... args) {
		return logMessage(Log.VERBOSE, msgArg, args);
	}

	public final void disable() {
		disabled = true;
	}

	public final int logWarning(Throwable throwable) {
		return logThrowable(Log.WARN, throwable);
	}

	public final int info(Throwable throwable) {
		return logThrowable(Log.INFO, throwable);
	}

	public final int error(Object msgArg, Object ... args) {
		return logMessage(Log.ERROR, msgArg, args);
	}

	public final int info(Throwable throwable, Object msgArg, Object ... args) {
		return logThrowableMessage(Log.INFO, throwable, msgArg, args);
	}

	public final int verbose(Throwable throwable, Object msgArg, Object ... args) {
		return logThrowableMessage(Log.VERBOSE, throwable, msgArg, args);
	}

	public final int verbose(Throwable throwable) {
		return logThrowable(Log.VERBOSE, throwable);
	}

	/**
	 * MODE_TAGGED means the report always uses this logger's own tag, with no alias matching.
	 */
	public final void error(String stackTrace) {
		dispatch(Log.ERROR, LogSink.MODE_TAGGED, stackTrace);
	}

	public final int info(Object msgArg, Object ... args) {
		return logMessage(Log.INFO, msgArg, args);
	}

	public final int info(String stackTrace) {
		return logMessage(Log.INFO, stackTrace);
	}

	public final void error(Throwable throwable) {
		// MODE_DEFAULT, so an alias found in the stack trace text can replace the tag and priority
		// of the report.
		dispatch(Log.ERROR, LogSink.MODE_DEFAULT, stackTraceOf(throwable));
	}

	public final int logError(Throwable throwable) {
		return logThrowable(Log.ERROR, throwable);
	}

	public static void attachSink(String tag, LogSink sink) {
		forTag(tag).addSink(sink);
	}

	public final int warn(Object msgArg, Object ... args) {
		return logMessage(Log.WARN, msgArg, args);
	}

	public final int warn(String stackTrace) {
		return logMessage(Log.WARN, stackTrace);
	}

	public final int warn(Throwable throwable, Object msgArg, Object ... args) {
		return logThrowableMessage(Log.WARN, throwable, msgArg, args);
	}

	public final void warn(Throwable throwable) {
		// Goes through error(String), so the trace is sent at ERROR priority as a MODE_TAGGED
		// report.
		error(stackTraceOf(throwable));
	}

	public static Logger forTagQuiet(String tag, boolean quiet) {
		// The quiet flag is ignored; the result is identical to forTag(tag).
		return Logger.forTag(tag);
	}

	public final int debug(Object msgArg, Object ... args) {
		return logMessage(Log.DEBUG, msgArg, args);
	}

	public final int debug(Throwable throwable, Object msgArg, Object ... args) {
		return logThrowableMessage(Log.DEBUG, throwable, msgArg, args);
	}

	public final int logError(String stackTrace) {
		return logMessage(Log.ERROR, stackTrace);
	}

	@Deprecated
	public static Logger forTag(String tag) {
		// Lookup and creation happen under one lock, so two threads asking for the same new tag
		// receive the same instance.
		synchronized (loggers) {
			Logger logger = loggers.get(tag);

			if (logger == null) {
				logger = new Logger(tag, -1);
				// A null alias means this logger is never chosen by dispatch's alias scan.
				tagOverrides.put(tag, null);
				loggers.put(tag, logger);
			}

			return logger;
		}
	}

	public static Logger forTagWithAlias(String tag, int priority, String newTag) {
		synchronized (loggers) {
			Logger logger = loggers.get(tag);

			// When the tag already exists, priority and newTag are ignored; for example,
			// forTag("a") followed by forTagWithAlias("a", 5, "x") returns the -1 logger and
			// registers no alias.
			if (logger == null) {
				logger = new Logger(tag, priority);
				tagOverrides.put(tag, newTag);
				loggers.put(tag, logger);
			}

			return logger;
		}
	}

	private Logger(String tag, int priority) {
		this.tag = tag;
		this.priority = priority;
	}

	private String stackTraceOf(Throwable throwable) {
		try {
			return Log.getStackTraceString(throwable);
		} catch (Throwable error) {
			// For OutOfMemoryError, returns fixed text instead of a message; for any other
			// failure, returns the error's message, which may be null.
			if (error instanceof OutOfMemoryError)
				return CacheConfig.decode("023,dd.gbDcf%bQbdbebhcgbfbdbe?gAcfHbTbfbcbiddgacaca7j");

			return error.getMessage();
		}
	}

	private int dispatch(int priority, int mode, String message) {
		// A disabled logger dispatches nothing.
		if (disabled) {
			return 0;
		}
		String line;
		// Stays empty if building the prefix throws, so sinks then receive "" as the prefix.
		String prefix = "";
		try {
			// For example, pid 1234 and tid 1240 on thread "main" give "1234-1240(main) ".
			prefix = Process.myPid() + "-" + Process.myTid() + "(" + Thread.currentThread().getName() + ") ";
			line = prefix + message;
		} catch (Throwable skip) {
			line = message;
		}

		try {
			if (mode == LogSink.MODE_DEFAULT) {
				String reportTag = this.tag;
				int reportPriority = this.priority;
				// A logger whose alias occurs in the message takes over the report's tag and priority
				if (!tagOverrides.isEmpty()) {
					Logger match = null;
					// Read under the lock that forTag and forTagWithAlias write the maps under.
					synchronized (loggers) {
						for (Map.Entry<String, String> entry : tagOverrides.entrySet()) {
							// The first entry in HashMap iteration order whose alias occurs in the
							// message wins; for example, alias "net" and message "net down" make
							// the report use that logger's tag and priority.
							if (entry.getValue() != null && message.contains(entry.getValue())) {
								match = loggers.get(entry.getKey());
								break;
							}
						}
					}
					if (match != null) {
						reportTag = match.tag;
						reportPriority = match.priority;
					}
				}
				CrashReporter.getInstance().submitReport(
						LogSink.MODE_DEFAULT,
						reportTag,
						reportPriority,
						line);
			} else if (mode == LogSink.MODE_TAGGED) {
				CrashReporter.getInstance().submitReport(
						LogSink.MODE_TAGGED,
						this.tag,
						this.priority,
						line);
			}

			// The broadcast and the sinks receive the message without the prefix, and with the
			// call's own level rather than this.priority.
			CrashReporter.getInstance().broadcastReport(priority, message);
			// If a sink throws, the loop ends, the remaining sinks are skipped, and the catch
			// below swallows the exception.
			for (LogSink sink : sinks) {
				sink.write(prefix, priority, mode, this.tag, message);
			}
		} catch (Throwable skip) {
		}
		// Every path returns 0, so the int results of the public methods carry no status.
		return 0;
	}

	public final int logThrowable(int priority, Throwable throwable) {
		return dispatch(priority, LogSink.MODE_STACK, stackTraceOf(throwable));
	}

	public final int logMessage(int priority, Object msgArg, Object ... args) {
		String format = msgArg.toString();
		// Without args, the text is kept verbatim; with args it is a format string, so ("%d
		// items", 3) gives "3 items", and a mismatched specifier throws before dispatch is
		// reached.
		String message = args.length > 0 ? String.format(format, args) : format;
		return dispatch(priority, LogSink.MODE_STACK, message);
	}

	public final int logThrowableMessage(int priority, Throwable throwable, Object msgArg, Object ... args) {
		String format = msgArg.toString();
		// Result is the formatted text, a newline, then the throwable's stack trace.
		return dispatch(priority, LogSink.MODE_STACK, (args.length > 0 ? String.format(format, args) : format) + '\n' + stackTraceOf(throwable));
	}

	static {
		// Runs once at class initialization, before any logger exists.
		NativeLoader.load();
	}

	/**
	 * Every message this logger dispatches is also written to each sink added.
	 */
	public Logger addSink(LogSink newSink) {
		// Returns this so that calls can be chained.
		sinks.add(newSink);
		return this;
	}
}
