/*
 * Chooses a Logging implementation that matches the SLF4J binding found at run time, and declares
 * what every backend offers: level changes, log-file rollover, reading and replacing
 * configuration, a nested diagnostic context and shutdown.
 */
package de.brivetor.utils.logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logging facility interface.
 */
public abstract class Logging {

  /**
   * @return a logging facility
   */
  public static Logging get() {
    // The class name of the SLF4J root logger tells which backend is bound; an unrecognised one
    // falls through to LoggingNOP.
    Logger root = LoggerFactory.getLogger("ROOT");
    String loggerName = root.getClass().getName();
    if (loggerName.equals("ch.qos.logback.classic.Logger")) {
      return new LoggingLogback(root);
    } else if (loggerName.equals("org.apache.logging.slf4j.Log4jLogger")) {
      try {
        // The Log4j2 variant is loaded by name and built reflectively, and any failure there
        // becomes an IllegalStateException.
        Class<?> clazz = Class.forName("de.brivetor.utils.logging.LoggingLog4J2");
        Constructor<?> constr = clazz.getDeclaredConstructor(Logger.class);
        return (Logging) constr.newInstance(root);
      } catch (Exception e) {
        throw new IllegalStateException("Log4j2 cannot be used.", e);
      }
    } else if (loggerName.equals("org.slf4j.impl.Log4jLoggerAdapter")) {
      return new LoggingLog4J(root);
    }

    return new LoggingNOP();
  }

  public abstract void setLevel(String level);

  public abstract void setLevel(org.slf4j.Logger log, String level);

  public abstract String getLevel();

  public abstract void startNewLogFile() throws IOException;

  public abstract Properties getConfig();

  public abstract void setConfig(File f);

  public abstract void setConfig(InputStream in);

  public abstract NDC ndc();

  public abstract void shutdown();

  public static String halve(String ticket) {
    // Keeps the first half of the string, rounded down, and appends "...": "abcdef" gives
    // "abc...", "abcde" gives "ab...", and null gives "null".
    return ticket == null ? "null" : ticket.substring(0, ticket.length() / 2).concat("...");
  }
}
