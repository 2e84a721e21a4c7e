/*
 * Carries a combineAcl call on IXServicePortIF that takes two AclItem arrays and an options
 * object. execute sends them, after the session-derived ci, to the async remote and expects a
 * CombineAclResult back through the callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_combineAcl extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1476771969L;

  protected ClientInfo ci;
  /**
   * lhs and rhs are passed by position, so swapping the two fields swaps the operands the remote
   * receives.
   */
  protected AclItem[] lhs;
  protected AclItem[] rhs;
  protected CombineAclOptions options;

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

      BAsyncResultSendMethod<CombineAclResult> __byps__outerResult = new BAsyncResultSendMethod<CombineAclResult>(__byps__asyncResult, new BResult_1034263904());
      __byps__remoteT.combineAcl(ci, lhs, rhs, options, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      // Errors raised before or during the remote call are reported as a null result with the
      // exception and are not thrown, so callers must inspect the error argument.
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.combineAcl(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(lhs));
      s.append(",").append(byps.BBuffer.paramToString(rhs));
      s.append(",").append(byps.BBuffer.paramToString(options));
    s.append(")]");
    return s.toString();
  }

}
