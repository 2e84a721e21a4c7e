/*
 * Sends a controlBackgroundThread request carrying a JobState, together with ci from the session,
 * to the async IXServicePortIF. The answer returns as a JobState through the wrapped callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_controlBackgroundThread extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 796672607L;

  protected ClientInfo ci;
  /**
   * jobState is the only argument besides ci, and the wrapper type shows that a JobState also
   * comes back.
   */
  protected JobState jobState;

  public int getRemoteId() {
    return 1795705954;
  }

  @Override
  public void setSession(Object __byps__sess) {
    ci = (ClientInfo) __byps__sess;
  }

  @Override
  public void execute(BRemote __byps__remote, final BAsyncResult<Object> __byps__asyncResult) throws Throwable {
    try {
      // The cast sits inside the try, so a remote of the wrong type is reported to the callback
      // and does not escape execute.
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

      BAsyncResultSendMethod<JobState> __byps__outerResult = new BAsyncResultSendMethod<JobState>(__byps__asyncResult, new BResult_1436376940());
      __byps__remoteT.controlBackgroundThread(ci, jobState, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.controlBackgroundThread(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(jobState));
    s.append(")]");
    return s.toString();
  }

}
