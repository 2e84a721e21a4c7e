/*
 * Holds the arguments of findFirstConfigFiles, namely a FindConfigFileInfo, max and a ConfigFileZ,
 * and forwards them with the session ClientInfo when execute runs. The asynchronous service
 * returns a FindResult through the callback. If setSession was never called, ci is sent as null.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstConfigFiles extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected FindConfigFileInfo findInfo;
  /**
   * An int left at its default is sent as 0.
   */
  protected int max;
  protected ConfigFileZ configFileZ;

  public  BRequest_IXServicePortIF_findFirstConfigFiles() {
  }

  
  public int getRemoteId() {
    return 1795705954;
  }

  
  public void setSession(Object __byps__sess) {
    this.ci = (ClientInfo) __byps__sess;
  }

  
  public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult)
    throws Throwable
  {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
      BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
      __byps__remoteT.findFirstConfigFiles(ci, findInfo, max, configFileZ, __byps__outerResult);
    }
    catch (Throwable e) {
      // Failures are reported with a null result instead of being thrown from execute.
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.findFirstConfigFiles(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(findInfo));
    s.append(",").append(BBuffer.paramToString(max));
    s.append(",").append(BBuffer.paramToString(configFileZ));
    s.append(")]");
    return s.toString();
  }

  /**
   * Java serialization compares this value when it reads a serialized instance.
   */
  public static final long serialVersionUID = 954269076;
}
