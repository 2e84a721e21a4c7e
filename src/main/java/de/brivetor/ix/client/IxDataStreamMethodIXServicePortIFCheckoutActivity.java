/*
 * Carries a checkoutActivity call on IXServicePortIF as a streamable record. The client, an
 * activity GUID string and a lock option go in; an Activity object and failure text come out. read
 * and write use one fixed field order. execute calls the target, keeps the result or the exception
 * text, and clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckoutActivity implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String actGuid;
  public LockZ lockZ;
  public Activity ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckoutActivity();
  }

  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * actGuid travels through the string routines and the other fields through the object routines.
   * The order ci, actGuid, lockZ, result, exception must match write.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckoutActivity o = (IxDataStreamMethodIXServicePortIFCheckoutActivity) obj;
    o.ci = (ClientInfo) is.readObject();
    o.actGuid = is.readString();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (Activity) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckoutActivity o = (IxDataStreamMethodIXServicePortIFCheckoutActivity) obj;
    os.writeObject(o.ci);
    os.writeString(o.actGuid);
    os.writeObject(o.lockZ);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      // If the call throws, the result stays null on a fresh record, and only the exception text
      // then shows the failure.
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutActivity(ci, actGuid, lockZ);
    } catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // The arguments are cleared on both success and failure, so a record written afterwards
      // carries just the outcome.
      ci = null;
      actGuid = null;
      lockZ = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutActivity").append(",");
    buf.append("ci=").append(ci).append(",");
    buf.append("actGuid=").append(actGuid).append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }
}
