package de.brivetor.utils.logging;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.junit.jupiter.api.Test;
import org.slf4j.helpers.NOPLogger;

class LoggingLog4JTest {

  /** An slf4j logger holding the log4j root logger, as the log4j binding's adapter does. */
  @SuppressWarnings("serial")
  static class Adapter extends NOPLogger {
    final Logger logger = Logger.getRootLogger();
  }

  @Test
  void missingConfigFileKeepsCurrentConfiguration() {
    Logger root = Logger.getRootLogger();
    ConsoleAppender console = new ConsoleAppender(new PatternLayout("%m%n"));
    console.setName("A1");
    root.addAppender(console);
    try {
      // The file under target does not exist, and the appender A1 must survive the call.
      new LoggingLog4J(new Adapter()).setConfig(new File("target/no-such-log4j.properties"));
      assertNotNull(root.getAppender("A1"));
    } finally {
      // Removes the test's appender and other settings, so later tests start from a clean root
      // logger.
      root.getLoggerRepository().resetConfiguration();
    }
  }
}
