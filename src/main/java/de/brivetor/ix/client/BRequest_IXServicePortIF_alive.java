/*
 * Request for IXServicePortIF.alive, whose only argument is the ClientInfo set through setSession.
 * execute passes it to an IXServicePortIFAsync implementation with an Object-typed result wrapper.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.alive.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_alive extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1536711337L;

  protected de.brivetor.ix.client.ClientInfo ci;

  @Override
  public int getRemoteId() {
    return 1795705954;
  }

  /**
   * This is the only place this class itself assigns ci; until it is assigned, the field is null.
   */
  @Override
  public void setSession(Object session) {
    ci = (de.brivetor.ix.client.ClientInfo)session;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
      BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
      remoteT.alive(ci, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    // For example, a null ci yields "[IXServicePortIF.alive(" plus BBuffer.paramToString(null)
    // plus ")]".
    s.append("[IXServicePortIF.alive(");
    s.append(BBuffer.paramToString(ci));
    s.append(")]");
    return s.toString();
  }

}
