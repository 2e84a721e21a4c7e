/*
 * Implements the Logging operations on Log4j 2 by reading the core logger out of the SLF4J adapter
 * through reflection. Level changes call setLevel reflectively, and rollover triggers every
 * rolling file appender on the root logger. The nested context is the ThreadContext stack. The
 * configuration methods throw UnsupportedOperationException.
 */
package de.brivetor.utils.logging;

import de.brivetor.utils.Default;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.ThreadContext;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.spi.ExtendedLogger;

/**
 * The logging facility interface.
 */
final class LoggingLog4J2 extends Logging {

  private final Logger root;

  LoggingLog4J2(org.slf4j.Logger root) {
    // The adapter field is read as an ExtendedLogger and cast to the core Logger, so the extracted
    // logger must be a core Logger.
    this.root = (Logger) extractLog4jLogger(root);
  }

  private ExtendedLogger extractLog4jLogger(org.slf4j.Logger root) {
    // fetch log4j logger from slf4j logger
    Field[] fields = root.getClass().getDeclaredFields();
    for (Field f : fields) {
      if (f.getType().equals(ExtendedLogger.class)) {
        f.setAccessible(true);
        try {
          return (ExtendedLogger) f.get(root);
        } catch (Exception e) {
          e.printStackTrace();
          throw new IllegalStateException("Cannot access log4j logger", e);
        }
      }
    }
    return null;
  }

  @Override
  public void setLevel(String level) {
    setLevel(null, level);
  }

  @Override
  public void setLevel(org.slf4j.Logger log, String level) {
    Logger myLog = log == null ? root : (Logger) extractLog4jLogger(log);
    if (myLog != null) {
      try {
        // setLevel is looked up on the logger's runtime class and called reflectively, and any
        // lookup or invocation failure is rethrown as IllegalStateException. A null log selects
        // the root logger, and a logger whose adapter has no matching field is left alone.
        Method m = myLog.getClass().getMethod("setLevel", Level.class);
        level = Default.value(level);
        if (level.isEmpty())
          level = "INFO";

        switch (level.toUpperCase().charAt(0)) {
          case 'D':
            m.invoke(myLog, Level.DEBUG);
            break;
          case 'I':
            m.invoke(myLog, Level.INFO);
            break;
          case 'W':
            m.invoke(myLog, Level.WARN);
            break;
          default:
            m.invoke(myLog, Level.ERROR);
            break;
        }
      } catch (Exception e) {
        throw new IllegalStateException("Cannot access log4j2 logger", e);
      }

    }
  }

  @Override
  public String getLevel() {
    return root.getLevel().toString();
  }

  @Override
  public void startNewLogFile() throws IOException {
    Collection<Appender> allAppenders = root.getAppenders().values();
    for (Appender appender : allAppenders) {
      // Only rolling file appenders attached to the root logger are rolled over; other appenders
      // are left untouched.
      if (appender instanceof RollingFileAppender)
        ((RollingFileAppender) appender).getManager().rollover();
    }
  }

  @Override
  public Properties getConfig() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void setConfig(File f) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void setConfig(InputStream in) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public NDC ndc() {
    return ndc;
  }

  private static final NDC ndc = new NDC() {
    @Override
    public void push(String val) {
      ThreadContext.push(val);
    }

    @Override
    public String pop() {
      return ThreadContext.pop();
    }

    @Override
    public String get() {
      // Always returns an empty string, whatever has been pushed.
      return "";
    }
  };

  @Override
  public void shutdown() {
    LogManager.shutdown();
  }

}
