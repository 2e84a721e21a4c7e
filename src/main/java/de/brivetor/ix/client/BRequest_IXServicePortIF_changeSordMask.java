/*
 * Request for IXServicePortIF.changeSordMask, carrying a Sord, a maskId string and an EditInfoZ,
 * alongside the ClientInfo put in ci by setSession. execute forwards them to an
 * IXServicePortIFAsync implementation with a wrapper typed EditInfo, so the caller receives an
 * EditInfo rather than the Sord.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.changeSordMask.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_changeSordMask extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1393938400L;

  protected de.brivetor.ix.client.ClientInfo ci;
  protected de.brivetor.ix.client.Sord sord;
  /**
   * Passed as a String without any check, so an empty or null id goes straight to the remote
   * method.
   */
  protected java.lang.String maskId;
  protected de.brivetor.ix.client.EditInfoZ editInfoZ;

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
      BAsyncResultSendMethod<de.brivetor.ix.client.EditInfo> outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.EditInfo>(asyncResult, new BResult_820228328());
      remoteT.changeSordMask(ci, sord, maskId, editInfoZ, outerResult);
    }
    catch (Throwable t) {
      // The cast on the first line of the try is also covered, so a wrong remote type is reported
      // here.
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.changeSordMask(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(sord));
    s.append(",").append(BBuffer.paramToString(maskId));
    s.append(",").append(BBuffer.paramToString(editInfoZ));
    s.append(")]");
    return s.toString();
  }

}
