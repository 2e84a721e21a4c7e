/*
 * A background job that increments its processed count by one on each loop pass. It stops once its
 * interrupt flag is set through the container or executor.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Test background job that increments its processed counter until it is interrupted.
 */
public class BackgroundThreadTestCounter extends BackgroundThreadHelper {

  private static Log log = LogFactory.getLog(BackgroundThreadContainer.class);

  public BackgroundThreadTestCounter(ExecContext ec, boolean useUTC) throws IXException {
    super(ec, useUTC);
  }

  @Override
  public void execute(BackgroundJobInterruptIF checkForInterrupt) {
    log.warn(this + " start");
    // The flag is read before each increment, so at most one more increment follows an interrupt.
    while (!checkForInterrupt.isInterrupted() && this.getJobState().getCountProcessed() < Long.MAX_VALUE) {
      incStateProcessed(1);
    }
    log.warn(this + " exit");
  }
}
