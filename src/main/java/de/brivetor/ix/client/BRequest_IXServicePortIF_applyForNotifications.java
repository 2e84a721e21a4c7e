/*
 * Request for IXServicePortIF.applyForNotifications. setSession fills ci, and execute sends ci
 * with an ApplyForNotificationsInfo to an IXServicePortIFAsync implementation.
 * ApplyForNotificationsInfo is both the argument type and the wrapper's result type, so the
 * caller's BAsyncResult receives an ApplyForNotificationsInfo.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.applyForNotifications.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_applyForNotifications extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1849289399L;

  protected de.brivetor.ix.client.ClientInfo ci;
  protected de.brivetor.ix.client.ApplyForNotificationsInfo info;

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
      // Any exception thrown while casting or starting the call lands in the catch and is
      // delivered as a failure with a null result.
      BAsyncResultSendMethod<de.brivetor.ix.client.ApplyForNotificationsInfo> outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.ApplyForNotificationsInfo>(asyncResult, new BResult_77743605());
      remoteT.applyForNotifications(ci, info, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    // The method name in this string matches the remote call in execute; keep both in step when
    // renaming.
    s.append("[IXServicePortIF.applyForNotifications(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(info));
    s.append(")]");
    return s.toString();
  }

}
