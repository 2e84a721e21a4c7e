/*
 * Represents a createDocMask call: ci from the session and a maskId are sent to the async
 * IXServicePortIF, and a DocMask returns through the callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_createDocMask extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 171070926L;

  protected ClientInfo ci;
  /**
   * maskId is the only caller-supplied argument, and a null value is forwarded as null because
   * this class does no check.
   */
  protected String maskId;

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

      BAsyncResultSendMethod<DocMask> __byps__outerResult = new BAsyncResultSendMethod<DocMask>(__byps__asyncResult, new BResult_2054753789());
      __byps__remoteT.createDocMask(ci, maskId, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      // The exception is handed on with a null result, so a failed cast or call never yields a
      // DocMask.
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.createDocMask(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(maskId));
    s.append(")]");
    return s.toString();
  }

}
