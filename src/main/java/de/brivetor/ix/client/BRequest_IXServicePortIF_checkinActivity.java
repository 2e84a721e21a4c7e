/*
 * Request for IXServicePortIF.checkinActivity, carrying an Activity and a LockZ named unlockZ,
 * with the ClientInfo stored by setSession. execute forwards ci, act and unlockZ to an
 * IXServicePortIFAsync implementation, and the String result, or a thrown error, reaches the
 * caller's BAsyncResult. toString prints the same three values.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.checkinActivity.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_checkinActivity extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1990464102L;

  protected de.brivetor.ix.client.ClientInfo ci;
  protected de.brivetor.ix.client.Activity act;
  /**
   * Typed LockZ like the lockZ fields of the workflow requests; it is forwarded unchanged.
   */
  protected de.brivetor.ix.client.LockZ unlockZ;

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
      BAsyncResultSendMethod<java.lang.String> outerResult = new BAsyncResultSendMethod<java.lang.String>(asyncResult, new BResult_10());
      // The String result is delivered through outerResult, not as a return value.
      remoteT.checkinActivity(ci, act, unlockZ, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.checkinActivity(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(act));
    s.append(",").append(BBuffer.paramToString(unlockZ));
    s.append(")]");
    return s.toString();
  }

}
