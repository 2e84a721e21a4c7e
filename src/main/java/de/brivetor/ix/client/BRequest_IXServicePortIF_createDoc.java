/*
 * Packages a createDoc call on IXServicePortIF: a parentId, maskId and docTemplate, plus an
 * EditInfoZ, go after the session's ci. execute forwards them in that order to the async remote,
 * and the reply is an EditInfo delivered through the callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_createDoc extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 734350810L;

  protected ClientInfo ci;
  /**
   * parentId, maskId and docTemplate are three Strings passed by position, so reordering them in
   * execute would still compile but would send each value in another role.
   */
  protected String parentId;
  protected String maskId;
  protected String docTemplate;
  protected EditInfoZ editInfoZ;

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

      BAsyncResultSendMethod<EditInfo> __byps__outerResult = new BAsyncResultSendMethod<EditInfo>(__byps__asyncResult, new BResult_820228328());
      __byps__remoteT.createDoc(ci, parentId, maskId, docTemplate, editInfoZ, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  /**
   * Prints the five arguments in call order, starting with ci, so the text shows exactly what
   * execute passes to the remote.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.createDoc(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(parentId));
      s.append(",").append(byps.BBuffer.paramToString(maskId));
      s.append(",").append(byps.BBuffer.paramToString(docTemplate));
      s.append(",").append(byps.BBuffer.paramToString(editInfoZ));
    s.append(")]");
    return s.toString();
  }

}
