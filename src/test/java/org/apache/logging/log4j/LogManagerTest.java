/*
 * Checks that log4j API calls reach the SLF4J logger of the same name. A logback ListAppender is
 * attached to log4j.shim at level INFO, and three messages are sent through LogManager. Only the
 * two at INFO may arrive, formatted.
 */
package org.apache.logging.log4j;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.logging.log4j.message.ParameterizedMessage;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

class LogManagerTest {

  @Test
  void log4jCallsReachTheSlf4jLoggerOfTheSameName() {
    ListAppender<ILoggingEvent> events = new ListAppender<>();
    events.start();
    ch.qos.logback.classic.Logger target = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("log4j.shim");
    target.addAppender(events);
    target.setLevel(ch.qos.logback.classic.Level.INFO);

    Logger log = LogManager.getLogger("log4j.shim");
    log.info("plain {}", 1);
    // The supplied message has two placeholders but only the argument a; the extra parameter b
    // fills the second, giving from supplier a b.
    log.info(() -> new ParameterizedMessage("from supplier {} {}", "a"), "b");
    // DEBUG is below the INFO level set above, so it is dropped and the list keeps two events.
    log.debug("below the level");

    assertEquals(2, events.list.size());
    assertEquals("plain 1", events.list.get(0).getFormattedMessage());
    assertEquals("from supplier a b", events.list.get(1).getFormattedMessage());
  }
}
