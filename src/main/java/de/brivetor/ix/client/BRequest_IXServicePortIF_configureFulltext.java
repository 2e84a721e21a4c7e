/*
 * Encodes a configureFulltext call whose arguments are ci from the session, a userId string and a
 * FulltextConfig. execute forwards them in that order, and the answer arrives through the callback
 * typed as FulltextConfig.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_configureFulltext extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 655595212L;

  protected ClientInfo ci;
  protected String userId;
  protected FulltextConfig opts;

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
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

      // The wrapper pairs the caller's untyped result with a BResult_ object, and it is the only
      // channel the remote call receives for reporting its answer or error.
      BAsyncResultSendMethod<FulltextConfig> __byps__outerResult = new BAsyncResultSendMethod<FulltextConfig>(__byps__asyncResult, new BResult_239574905());
      __byps__remoteT.configureFulltext(ci, userId, opts, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.configureFulltext(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(userId));
      s.append(",").append(byps.BBuffer.paramToString(opts));
    s.append(")]");
    return s.toString();
  }

}
