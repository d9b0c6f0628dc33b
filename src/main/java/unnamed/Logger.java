package unnamed;

import java.util.Hashtable;

import multime.MultiME;

/**
 * A logger, one per registered class, that writes the messages of the enabled levels to
 * MultiME.out.
 */
public final class Logger {
	/**
	 * Keyed by class name, so classes with the same name share one logger.
	 */
	private static Hashtable loggers = new Hashtable();

	private final String name;
	/**
	 * At INFO, trace and debug messages, which are FINE, are dropped.
	 */
	private LogLevel level = LogLevel.INFO;

	private Logger(String name) {
		this.name = name;
	}

	/** The logger of the given class, made on its first registration. */
	public static Logger register(Class c) {
		Logger logger = (Logger) loggers.get(c.getName());
		if (logger == null) {
			logger = new Logger(c.getName());
			loggers.put(c.getName(), logger);
		}
		return logger;
	}

	public final boolean isEnabled(LogLevel flag) {
		// With level INFO (2), WARNING (3) passes and FINE (1) does not.
		return flag.value >= level.value;
	}

	private final void log(LogLevel flag, String message, Throwable t) {
		if (isEnabled(flag)) {
			// Prints the padded label, name and message, with the throwable after a space when one
			// is given.
			MultiME.out.println(flag + " " + name + ": " + message + (t == null ? "" : " " + t));
		}
	}

	public final void trace(String message) {
		log(LogLevel.FINE, message, null);
	}

	public final void debug(String message) {
		log(LogLevel.FINE, message, null);
	}

	public final void info(String message) {
		log(LogLevel.INFO, message, null);
	}

	public final void warning(String message) {
		log(LogLevel.WARNING, message, null);
	}

	public final void error(String message, Throwable t) {
		log(LogLevel.SEVERE, message, t);
	}

	public final void exception(String message, Throwable t) {
		log(LogLevel.SEVERE, message, t);
	}
}
