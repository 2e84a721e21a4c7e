/*
 * Holds a configureBackup call to IXServicePortIF: client info and a BackupProfile array go in,
 * and a BackupProfile array comes back. write and read carry the arguments, the result and a
 * failure text through an IxDataStream in the same fixed order. execute runs the call on a target,
 * stores the outcome and then nulls the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFConfigureBackup
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public BackupProfile[] backupProfiles;
  /**
   * The argument and the result share the type BackupProfile[], so in read and write only their
   * position tells them apart.
   */
  public BackupProfile[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFConfigureBackup();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFConfigureBackup o = (IxDataStreamMethodIXServicePortIFConfigureBackup)obj;
    o.ci = (ClientInfo)is.readObject();
    o.backupProfiles = (BackupProfile[])(BackupProfile[])is.readArrayObject();
    o.ixdatastreamMethodReturn = (BackupProfile[])(BackupProfile[])is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFConfigureBackup o = (IxDataStreamMethodIXServicePortIFConfigureBackup)obj;
    os.writeObject(o.ci);
    os.writeArrayObject(o.backupProfiles);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.configureBackup(this.ci, this.backupProfiles);
    } catch (Throwable e) {
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.backupProfiles = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("configureBackup,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("backupProfiles=");
    // Shows the count and then at most five profiles. With 6 profiles the sixth is replaced by
    // "...", giving #6[p0,p1,p2,p3,p4,...].
    if (this.backupProfiles != null) {
      buf.append("#").append(this.backupProfiles.length).append("[");
      for (int i=0; i < this.backupProfiles.length; ++i) {
        if (i != 0) buf.append(",");
        if (((i == 5) && (i < this.backupProfiles.length))) {
          buf.append("...");
          break;
        }
        buf.append(this.backupProfiles[i]);
      }
      buf.append("]");
    }else {
      buf.append("null");
    }
    buf.append("]");
    return buf.toString();
  }
}
