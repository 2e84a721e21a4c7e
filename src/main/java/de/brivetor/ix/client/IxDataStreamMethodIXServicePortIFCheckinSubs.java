/*
 * Carries one checkinSubs call on IXServicePortIF as a streamable record. The client, the
 * subscription array and the unlock option are fields that read and write move in one fixed order.
 * execute runs the call against a target and keeps any failure as text. The call returns nothing,
 * so the exception text is the only result field. After execute the argument fields are cleared,
 * so a record written afterwards holds just the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckinSubs implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public SubsInfo[] deps;
  public LockZ unlockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckinSubs();
  }

  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * Fields are read in the same order write emits them: ci, deps, unlockZ, then the exception
   * text. Changing one side without the other misaligns every field after it.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinSubs o = (IxDataStreamMethodIXServicePortIFCheckinSubs) obj;
    o.ci = (ClientInfo) is.readObject();
    o.deps = (SubsInfo[]) (SubsInfo[]) is.readArrayObject();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinSubs o = (IxDataStreamMethodIXServicePortIFCheckinSubs) obj;
    os.writeObject(o.ci);
    os.writeArrayObject((SubsInfo[]) o.deps);
    os.writeObject(o.unlockZ);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * The cast sits inside the try, so a target of the wrong type ends up as exception text instead
   * of escaping to the caller.
   */
  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      localTargetInterface.checkinSubs(ci, deps, unlockZ);
    } catch (java.lang.Throwable e) {
      // Every Throwable, errors included, is caught and stored in its toString form, which is the
      // class name plus the message.
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
      deps = null;
      unlockZ = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkinSubs").append(",");
    buf.append("ci=").append(ci).append(",");
    // Arrays print at most five elements: seven entries give "#7[a,b,c,d,e,...]" and exactly five
    // give "#5[a,b,c,d,e]".
    buf.append("deps="); if (deps != null) {buf.append("#").append(deps.length).append("["); for (int i=0; i < deps.length; i++) { if (i != 0) {buf.append(",");} if (i == 5 && i < deps.length) {buf.append("..."); break;} buf.append(deps[i]);} buf.append("]");} else {buf.append("null");} buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");
    return buf.toString();
  }
}
