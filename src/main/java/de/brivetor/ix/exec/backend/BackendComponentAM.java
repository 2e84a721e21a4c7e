/*
 * Wraps one AMClient as a backend component whose health is probed by asking the client for its
 * status. The constructor marks the component running at once if the client is non-null,
 * initialize has nothing to do, and each updateStatus call re-runs the probe. On success the probe
 * clears the info messages under key 5; on failure it sets the state to Failed and posts one
 * there. done releases the client before resetting the base state.
 */
package de.brivetor.ix.exec.backend;

import de.brivetor.am.client.AMClient;
import de.brivetor.ix.data.ServerObjectErrors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BackendComponentAM extends BackendComponentReference<AMClient> {

  private final AMClient amClient;

  public BackendComponentAM(AMClient amClient, ServerObjectErrors serverErrors) {
    super(serverErrors);
    setObject(amClient);
    this.amClient = amClient;
  }

  @Override
  protected void check() {
    boolean refreshCheck = true;
    try {
      final String status = this.amClient.getStatus(false, refreshCheck);
      if (log.isDebugEnabled()) {
        log.debug("status=" + status.substring(0, Math.min(50, status.length())));
      }
      // A successful status call removes the key 5 message that an earlier failed probe may have
      // posted, and setObject restores the Running state.
      this.serverErrors.removeMessages(5);
      setObject(amClient);
    }
    catch (final Throwable e) {
      setFailed();
      String msg = "Cannot connect to ELOam service, exception=" + e.toString();
      serverErrors.notifyInfo(5, msg);
      log.info(msg);
    }
  }

  @Override
  protected void initialize() {
    // nothing to do
  }

  /**
   * Replaces the base state machine: the probe runs on every call, whatever the current state, so
   * a Failed component recovers as soon as getStatus succeeds again.
   */
  @Override
  public void updateStatus() {
    check();
  }

  @Override
  public void done() {
    AMClient amClient = this.getObject();
    if (amClient != null) {
      amClient.done();
    }
    super.done();
  }

  private static final Log log = LogFactory.getLog(BackendComponentAM.class);
}
