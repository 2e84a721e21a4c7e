/*
 * Packages a call to editPublicDownloadUrls as a request object. On execute, the session
 * ClientInfo and the download options are handed to the asynchronous IXServicePortIFAsync
 * interface, and the outcome is reported through the caller's callback. ci is filled by
 * setSession; if that never happened, null is sent in its place.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_editPublicDownloadUrls extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected PublicDownloadOptions opts;

  public  BRequest_IXServicePortIF_editPublicDownloadUrls() {
  }

  
  public int getRemoteId() {
    return 1795705954;
  }

  
  public void setSession(Object __byps__sess) {
    this.ci = (ClientInfo) __byps__sess;
  }

  
  public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult)
    throws Throwable
  {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
      // The caller's untyped callback is wrapped, together with a BResult_19 instance, in one
      // typed for this method's Object result, so that it fits the asynchronous service signature.
      BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
      __byps__remoteT.editPublicDownloadUrls(ci, opts, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.editPublicDownloadUrls(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(opts));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 245225739;
}
