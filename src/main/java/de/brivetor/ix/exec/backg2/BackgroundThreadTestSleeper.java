/*
 * Runs a test job that writes warn-level log lines and sleeps sleepMillis milliseconds per
 * iteration, up to iterations times. It stops early when the interrupt check reports true or the
 * sleeping thread is interrupted.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * for test purposes.
 * Sleeps(ms) * iterations
 * log messages warn.
 */
public class BackgroundThreadTestSleeper extends BackgroundThreadHelper {

  private long sleepMillis;
  private int iterations;
  private static Log log = LogFactory.getLog(BackgroundThreadContainer.class);
  
  
  public BackgroundThreadTestSleeper(ExecContext ec, boolean useUTC, long sleepMillis, int iterations) throws IXException {
    super(ec, useUTC);
    this.sleepMillis = sleepMillis;
    this.iterations = iterations;
  }

  public void execute(BackgroundJobInterruptIF checkForInterrupt) {
    log.warn(this + " start");
    int i = 0;
    // The post-increment makes i run from 1 to iterations inside the body. For example, iterations
    // 3 logs "1/3" to "3/3" and sleeps three times, while zero or a negative count never sleeps.
    while (!checkForInterrupt.isInterrupted() && iterations > i++) {
      log.warn(this + " iteration " + i + "/" + iterations);
      try {
        Thread.sleep(sleepMillis);
      } catch (InterruptedException e) {
        log.warn(e);
        break; //break while
      }
    }
    log.warn(this + " exit");
  }
}
