/*
 * Request for IXServicePortIF.addUrlParams, carrying a ClientInfo, a url and UrlParams. setSession
 * stores a session object as ci. execute then forwards all three to an IXServicePortIFAsync
 * implementation, and the String result reaches the caller through the wrapped BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.addUrlParams.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_addUrlParams extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 177992598L;

  protected de.brivetor.ix.client.ClientInfo ci;
  protected java.lang.String url;
  protected de.brivetor.ix.client.UrlParams params;

  @Override
  public int getRemoteId() {
    return 1795705954;
  }

  /**
   * Overwrites ci with the session. A session that is not a ClientInfo throws ClassCastException
   * here, outside any catch.
   */
  @Override
  public void setSession(Object session) {
    ci = (de.brivetor.ix.client.ClientInfo)session;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
      // Typed String with BResult_10, the same pairing used by checkinActivity.
      BAsyncResultSendMethod<java.lang.String> outerResult = new BAsyncResultSendMethod<java.lang.String>(asyncResult, new BResult_10());
      remoteT.addUrlParams(ci, url, params, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.addUrlParams(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(url));
    s.append(",").append(BBuffer.paramToString(params));
    s.append(")]");
    return s.toString();
  }

}
