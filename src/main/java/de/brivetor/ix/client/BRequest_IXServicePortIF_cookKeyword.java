/*
 * Wraps a cookKeyword call: the session's ci and a kwid string go to the async IXServicePortIF,
 * and the result comes back as a String through the callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_cookKeyword extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 922862219L;

  protected ClientInfo ci;
  /**
   * kwid is forwarded unchanged, and this class does no check, so a null kwid is sent as null.
   */
  protected String kwid;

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

      BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod<String>(__byps__asyncResult, new BResult_10());
      __byps__remoteT.cookKeyword(ci, kwid, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  /**
   * Renders two arguments, giving for example [IXServicePortIF.cookKeyword(a,b)] with a and b
   * formatted by BBuffer.paramToString.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.cookKeyword(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(kwid));
    s.append(")]");
    return s.toString();
  }

}
