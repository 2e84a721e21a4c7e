/*
 * Represents a controlBackup call. ci from the session and a ControlBackupInfo are forwarded to
 * the async IXServicePortIF, and the callback receives a BackupPurgeStatus, which is a different
 * type from the one sent.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_controlBackup extends BMethodRequest implements Serializable {
  /**
   * The serialization id is fixed per class, and a changed value breaks reading objects written
   * with the old one.
   */
  public static final long serialVersionUID = 429289481L;

  protected ClientInfo ci;
  protected ControlBackupInfo controlBackupInfo;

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

      BAsyncResultSendMethod<BackupPurgeStatus> __byps__outerResult = new BAsyncResultSendMethod<BackupPurgeStatus>(__byps__asyncResult, new BResult_52201250());
      __byps__remoteT.controlBackup(ci, controlBackupInfo, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    // Only ci and controlBackupInfo are printed, in call order, between the method name and the
    // closing bracket.
    s.append("[IXServicePortIF.controlBackup(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(controlBackupInfo));
    s.append(")]");
    return s.toString();
  }

}
