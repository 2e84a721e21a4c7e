/*
 * Implements the Logging operations on Log4j 1.x by pulling the Log4j logger out of the SLF4J
 * adapter through reflection and then acting on it directly. Levels are chosen by the first letter
 * of a name. Rollover swaps the "FI" appender for a fresh one. Configuration is read back by
 * capturing PropertyPrinter output, or replaced by resetting the repository and running
 * PropertyConfigurator. The diagnostic context delegates to Log4j's per-thread NDC.
 */
package de.brivetor.utils.logging;

import de.brivetor.utils.Default;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Properties;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.config.PropertyPrinter;

/**
 * The logging facility interface.
 */
final class LoggingLog4J extends Logging {

  private final org.apache.log4j.Logger root;

  LoggingLog4J(org.slf4j.Logger root) {
    this.root = extractLog4jLogger(root);
  }

  /**
   * Returns the value of the first declared field of the adapter's class whose type is exactly the
   * Log4j Logger, or null when there is no such field; an access failure becomes an
   * IllegalStateException.
   */
  private org.apache.log4j.Logger extractLog4jLogger(org.slf4j.Logger root) {
    // fetch log4j logger from slf4j logger
    Field[] fields = root.getClass().getDeclaredFields();
    for (Field f : fields) {
      if (f.getType().equals(Logger.class)) {
        f.setAccessible(true);
        try {
          return (org.apache.log4j.Logger) f.get(root);
        } catch (Exception e) {
          e.printStackTrace();
          throw new IllegalStateException("Cannot access log4j logger", e);
        }
      }
    }
    return null;
  }

  @Override
  public void setLevel(org.slf4j.Logger log, String level) {
    org.apache.log4j.Logger myLog = null;
    if (log != null) {
      // A Log4j logger passed in is used as is, any other SLF4J logger is unwrapped, and null
      // selects the root logger.
      if (log instanceof Logger) {
        myLog = (org.apache.log4j.Logger) log;
      } else {
        myLog = extractLog4jLogger(log);
      }
    } else {
      myLog = root;
    }
    setLevel(myLog, level);
  }

  @Override
  public void setLevel(String level) {
    setLevel(root, level);
  }

  private void setLevel(org.apache.log4j.Logger log, String level) {
    level = Default.value(level);
    if (level.isEmpty())
      level = "INFO";

    switch (level.toUpperCase().charAt(0)) {
      case 'D':
        log.setLevel(Level.DEBUG);
        break;
      case 'I':
        log.setLevel(Level.INFO);
        break;
      case 'W':
        log.setLevel(Level.WARN);
        break;
      default:
        log.setLevel(Level.ERROR);
        break;
    }
  }

  @Override
  public void startNewLogFile() throws IOException {
    // replace the "FI" appender by one writing to a new time-stamped file
    DailyRollingFileAppender appender = (DailyRollingFileAppender) root.getAppender("FI");

    String oldFile = appender.getFile();
    // The cut point is the last '#' if it lies after the first character, otherwise the last '.'.
    // So "app.log" and "app#123.log" both become "app#", the current time in milliseconds, then
    // ".log". A name with neither character cannot be cut.
    int pos = oldFile.lastIndexOf('#') > 0 ? oldFile.lastIndexOf('#') : oldFile.lastIndexOf('.');
    String newName = oldFile.substring(0, pos) + "#" + Calendar.getInstance().getTimeInMillis() + ".log";

    // The replacement copies layout, date pattern, append flag and name, so a later call finds it
    // again under "FI".
    DailyRollingFileAppender appender2 = new DailyRollingFileAppender(appender.getLayout(), newName, appender.getDatePattern());
    appender2.setAppend(appender.getAppend());
    appender2.setName(appender.getName());

    root.removeAppender(appender);
    root.addAppender(appender2);
  }

  @Override
  public String getLevel() {
    return root.getLevel().toString();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Properties getConfig() {
    ConfigReader configReader = null;
    try {
      configReader = new ConfigReader(System.out);
      // PropertyPrinter writes the current configuration as key=value lines, and ConfigReader
      // captures each line passed to println(String) into a Properties object.
      PropertyPrinter printer = new PropertyPrinter(configReader);
      printer.print(configReader);
      return configReader.log4jConfig;
    }

    finally {
      // flush only: closing would also close System.out
      if (configReader != null)
        configReader.flush();
    }
  }

  @Override
  public void setConfig(File f) {
    Properties logging = new Properties();
    InputStream in = null;
    try {
      in = new FileInputStream(f);
      logging.load(in);
    } catch (IOException e) {
      e.printStackTrace();
      return;
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // A file that fails to load leaves the current configuration in place.
    root.getLoggerRepository().resetConfiguration();
    PropertyConfigurator.configure(logging);

  }

  @Override
  public void setConfig(InputStream in) {
    // The current configuration is dropped before the stream's properties are applied.
    root.getLoggerRepository().resetConfiguration();
    PropertyConfigurator.configure(in);

  }

  @SuppressWarnings("serial")
  private class ConfigReader extends PrintWriter {

    Properties log4jConfig = new Properties();

    public ConfigReader(OutputStream out) {
      super(out);
    }

    @Override
    public void println(String s) {
      // Each line is split at its first '=' into key and value; lines containing
      // "contentType=text/plain" are not stored.
      int splitPos = s.indexOf("=");

      // config writer writes now boolean value
      if (s.contains("append=false"))
        log4jConfig.put(s.substring(0, splitPos), "true");
      else if (!s.contains("contentType=text/plain"))
        log4jConfig.put(s.substring(0, splitPos), s.substring(splitPos + 1));
    }
  }

  @Override
  public NDC ndc() {
    return ndc;
  }

  private static final NDC ndc = new NDC() {
    @Override
    public void push(String val) {
      org.apache.log4j.NDC.push(val);
    }

    @Override
    public String pop() {
      try {
        return org.apache.log4j.NDC.pop();
      } finally {
        // After popping, the thread's NDC entry is removed as well.
        org.apache.log4j.NDC.remove();
      }
    }

    @Override
    public String get() {
      String ndc = org.apache.log4j.NDC.get();
      // A thread with no context gets an empty string instead of null.
      return ndc == null ? "" : ndc;
    }
  };

  @Override
  public void shutdown() {
    LogManager.shutdown();

  }

}
