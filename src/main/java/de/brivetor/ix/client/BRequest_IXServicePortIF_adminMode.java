/*
 * Request for IXServicePortIF.adminMode, with an int mode. The session supplied through setSession
 * becomes ci, and execute forwards ci and mode to an IXServicePortIFAsync implementation that
 * reports an Integer result.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.adminMode.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_adminMode extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1311037156L;

  protected de.brivetor.ix.client.ClientInfo ci;
  /**
   * Defaults to 0 when unset; no range is checked before it is forwarded.
   */
  protected int mode;

  @Override
  public int getRemoteId() {
    return 1795705954;
  }

  @Override
  public void setSession(Object session) {
    ci = (de.brivetor.ix.client.ClientInfo)session;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
      // The Integer type parameter, paired with BResult_5, fixes what the remote method must
      // report to outerResult.
      BAsyncResultSendMethod<java.lang.Integer> outerResult = new BAsyncResultSendMethod<java.lang.Integer>(asyncResult, new BResult_5());
      remoteT.adminMode(ci, mode, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.adminMode(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(mode));
    s.append(")]");
    return s.toString();
  }

}
