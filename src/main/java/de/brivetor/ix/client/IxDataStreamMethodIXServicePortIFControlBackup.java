/*
 * Holds a controlBackup call to IXServicePortIF, which takes client info and a ControlBackupInfo
 * and returns a BackupPurgeStatus. write and read move these fields plus a failure text through an
 * IxDataStream in one shared order. execute performs the call on a target, records the result or
 * the throwable's text, then clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFControlBackup
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public ControlBackupInfo controlBackupInfo;
  /**
   * Null until execute succeeds or read fills it; a failed call leaves it unchanged.
   */
  public BackupPurgeStatus ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFControlBackup();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFControlBackup o = (IxDataStreamMethodIXServicePortIFControlBackup)obj;
    o.ci = (ClientInfo)is.readObject();
    // Keep this sequence identical to write: ci, controlBackupInfo, result, exception text.
    o.controlBackupInfo = (ControlBackupInfo)is.readObject();
    o.ixdatastreamMethodReturn = (BackupPurgeStatus)is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFControlBackup o = (IxDataStreamMethodIXServicePortIFControlBackup)obj;
    os.writeObject(o.ci);
    os.writeObject(o.controlBackupInfo);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * A target of another type fails the cast inside the try and is reported through
   * ixdatastreamMethodException instead of being thrown.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.controlBackup(this.ci, this.controlBackupInfo);
    } catch (Throwable e) {
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.controlBackupInfo = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("controlBackup,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("controlBackupInfo=").append(this.controlBackupInfo);
    buf.append("]");
    return buf.toString();
  }
}
