/*
 * Represents a configurePurge call on IXServicePortIF with ci and a PurgeSettings argument.
 * execute hands both to the async remote, and the callback receives a PurgeSettings value in
 * return.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_configurePurge extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1407134747L;

  protected ClientInfo ci;
  protected PurgeSettings purgeSettings;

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

      // The reply type matches the argument type, so the callback receives a PurgeSettings object
      // and not a status or flag.
      BAsyncResultSendMethod<PurgeSettings> __byps__outerResult = new BAsyncResultSendMethod<PurgeSettings>(__byps__asyncResult, new BResult_1576340510());
      __byps__remoteT.configurePurge(ci, purgeSettings, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    // The settings object is rendered through BBuffer.paramToString, so how detailed it looks
    // depends on that helper and not on this class.
    s.append("[IXServicePortIF.configurePurge(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(purgeSettings));
    s.append(")]");
    return s.toString();
  }

}
