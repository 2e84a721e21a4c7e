/*
 * Turns a collectWorkFlows call on IXServicePortIF into a request object. ci comes from the
 * session and typeZ is the only other argument. execute forwards both to the async remote, and the
 * answer returns through a wrapper typed IdName[].
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_collectWorkFlows extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1540999264L;

  protected ClientInfo ci;
  protected WFTypeZ typeZ;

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

      BAsyncResultSendMethod<IdName[]> __byps__outerResult = new BAsyncResultSendMethod<IdName[]>(__byps__asyncResult, new BResult_755261279());
      __byps__remoteT.collectWorkFlows(ci, typeZ, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  /**
   * Gives, for example, [IXServicePortIF.collectWorkFlows(a,b)], where a and b are what
   * BBuffer.paramToString returns for ci and typeZ. Arguments appear in the same order that
   * execute passes them.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.collectWorkFlows(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(typeZ));
    s.append(")]");
    return s.toString();
  }

}
