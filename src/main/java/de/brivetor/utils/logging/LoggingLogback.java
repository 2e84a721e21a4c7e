/*
 * Implements the Logging operations on Logback, whose SLF4J root logger is itself a Logback logger
 * and is cast directly. Levels are set by the first letter of a name. Configuration is replaced
 * through Joran after resetting the logger context. The diagnostic context is a single MDC entry.
 * Rollover and reading the configuration throw IllegalStateException, and shutdown does nothing.
 */
package de.brivetor.utils.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;

import de.brivetor.utils.Default;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.MDC;

/**
 * The logging facility interface.
 */
final class LoggingLogback extends Logging {

  private static final String mdc_key = "NDC";

  private final Logger root;

  LoggingLogback(org.slf4j.Logger root) {
    this.root = (Logger) root;
  }

  @Override
  public void setLevel(org.slf4j.Logger log, String level) {
    // A non-null log must itself be a Logback logger; null selects the root logger.
    Logger myLog = log != null ? (Logger) log : root;
    if (myLog != null) {
      level = Default.value(level);
      if (level.isEmpty())
        level = "INFO";

      switch (level.toUpperCase().charAt(0)) {
        case 'D':
          myLog.setLevel(Level.DEBUG);
          break;
        case 'I':
          myLog.setLevel(Level.INFO);
          break;
        case 'W':
          myLog.setLevel(Level.WARN);
          break;
        default:
          myLog.setLevel(Level.ERROR);
          break;
      }
    }
  }

  @Override
  public void setLevel(String level) {
    setLevel(root, level);
  }

  @Override
  public void startNewLogFile() throws IOException {
    throw new IllegalStateException("Not yet implemented");
  }

  @Override
  public String getLevel() {
    return root.getLevel().toString();
  }

  @Override
  public Properties getConfig() {
    throw new IllegalStateException("Not yet implemented");
  }

  @Override
  public void setConfig(File f) {
    JoranConfigurator jc = new JoranConfigurator();
    jc.setContext(root.getLoggerContext());
    root.getLoggerContext().putProperty("diff", "" + (int) (Math.random() + Integer.MAX_VALUE));
    try {
      // The context is reset before configuring, so old appenders and loggers are dropped; a
      // JoranException is printed and swallowed.
      root.getLoggerContext().reset();
      jc.doConfigure(f);
    } catch (JoranException e) {
      e.printStackTrace();
    }

  }

  @Override
  public void setConfig(InputStream in) {
    JoranConfigurator jc = new JoranConfigurator();
    jc.setContext(root.getLoggerContext());
    try {
      root.getLoggerContext().reset();
      jc.doConfigure(in);
    } catch (JoranException e) {
      e.printStackTrace();
    }
  }

  @Override
  public NDC ndc() {
    return ndc;
  }

  private static final NDC ndc = new NDC() {
    @Override
    public void push(String val) {
      // Only one value is kept under the key "NDC": after push("a") and push("b"), pop() returns
      // "b", and get() then returns null.
      MDC.put(mdc_key, val);
    }

    @Override
    public String pop() {
      try {
        return MDC.get(mdc_key);
      } finally {
        MDC.remove(mdc_key);
      }
    }

    @Override
    public String get() {
      return MDC.get(mdc_key);
    }
  };

  @Override
  public void shutdown() {

  }

}
