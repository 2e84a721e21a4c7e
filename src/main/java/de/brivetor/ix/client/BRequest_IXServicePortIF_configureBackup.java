/*
 * Wraps a configureBackup call. The backupProfiles array and ci go to the async IXServicePortIF,
 * and the reply comes back through the callback typed as a BackupProfile array.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_configureBackup extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 251783250L;

  protected ClientInfo ci;
  protected BackupProfile[] backupProfiles;

  /**
   * Returns the same constant as the other IXServicePortIF request classes given here. It takes no
   * input and does not vary between instances.
   */
  public int getRemoteId() {
    return 1795705954;
  }

  @Override
  public void setSession(Object __byps__sess) {
    // The cast throws ClassCastException if the session object is not a ClientInfo, and nothing
    // here catches it, unlike in execute.
    ci = (ClientInfo) __byps__sess;
  }

  @Override
  public void execute(BRemote __byps__remote, final BAsyncResult<Object> __byps__asyncResult) throws Throwable {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

      BAsyncResultSendMethod<BackupProfile[]> __byps__outerResult = new BAsyncResultSendMethod<BackupProfile[]>(__byps__asyncResult, new BResult_1233469422());
      __byps__remoteT.configureBackup(ci, backupProfiles, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.configureBackup(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(backupProfiles));
    s.append(")]");
    return s.toString();
  }

}
