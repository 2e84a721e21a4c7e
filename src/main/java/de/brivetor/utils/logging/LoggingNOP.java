/*
 * A Logging backend whose level, log file, configuration and shutdown calls have no effect; the
 * getters return an empty level, empty Properties and an NDC that stores nothing.
 */
package de.brivetor.utils.logging;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;

/**
 * Logging facility for a logging backend that cannot be configured: every
 * call does nothing.
 */
public class LoggingNOP extends Logging
{
  /**
   * One instance serves every thread, since it holds no state; pop and get always return null.
   */
  private static final NDC ndc = new NDC() {
    @Override
    public void push(String val) {
    }

    @Override
    public String pop() {
      return null;
    }

    @Override
    public String get() {
      return null;
    }
  };

  @Override
  public void setLevel(String level) {
  }

  @Override
  public void setLevel(Logger log, String level) {
  }

  @Override
  public String getLevel() {
    return "";
  }

  @Override
  public void startNewLogFile() {
  }

  @Override
  public Properties getConfig() {
    // A new object per call, so callers that fill it change nothing.
    return new Properties();
  }

  @Override
  public void setConfig(File f) {
  }

  @Override
  public void setConfig(InputStream in) {
  }

  @Override
  public NDC ndc() {
    return ndc;
  }

  @Override
  public void shutdown() {
  }
}
