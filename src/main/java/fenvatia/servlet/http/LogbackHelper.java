package fenvatia.servlet.http;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;

import java.io.File;

import org.slf4j.LoggerFactory;

/**
 * Sets up logback from a webapp's logback.xml.
 */
public class LogbackHelper {

	/**
	 * Replaces the current logback configuration by the one in the given file.
	 */
	public static void configure(File logbackFile) throws JoranException {
		// The cast fails when SLF4J is not bound to logback.
		LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
		JoranConfigurator configurator = new JoranConfigurator();
		configurator.setContext(context);
		// Reset first so appenders and loggers of the old configuration don't remain beside the
		// new ones.
		context.reset();
		configurator.doConfigure(logbackFile);
	}
}
