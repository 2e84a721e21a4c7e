/*
 * Request for IXServicePortIF.checkLicense, sending a LicenseInfo together with the ClientInfo set
 * by setSession. execute forwards both to an IXServicePortIFAsync implementation and expects a
 * LicenseResult through the wrapped BAsyncResult. toString prints both values.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.checkLicense.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_checkLicense extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 523346511L;

  protected de.brivetor.ix.client.ClientInfo ci;
  protected de.brivetor.ix.client.LicenseInfo licenseInfo;

  @Override
  public int getRemoteId() {
    // Shares this id with the other IXServicePortIF requests, such as alive and adminMode.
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
      BAsyncResultSendMethod<de.brivetor.ix.client.LicenseResult> outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.LicenseResult>(asyncResult, new BResult_545905411());
      remoteT.checkLicense(ci, licenseInfo, outerResult);
    }
    catch (Throwable t) {
      // Failures are passed on as (null, t), so a receiver must check the exception before reading
      // the LicenseResult.
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.checkLicense(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(licenseInfo));
    s.append(")]");
    return s.toString();
  }

}
