/*
 * Carries a checkoutActivityProject call on IXServicePortIF as a streamable record. The client, a
 * project name and a lock option go in; an ActivityProject and failure text come out. read and
 * write move the five fields in one fixed order. execute runs the call on the target and then
 * clears the three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckoutActivityProject implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String projectName;
  public LockZ lockZ;
  public ActivityProject ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckoutActivityProject();
  }

  /**
   * Gives null for any length, so no array of this record is created here.
   */
  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * Must read ci, projectName, lockZ, the result and the exception text in exactly the order write
   * emits them.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckoutActivityProject o = (IxDataStreamMethodIXServicePortIFCheckoutActivityProject) obj;
    o.ci = (ClientInfo) is.readObject();
    o.projectName = is.readString();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (ActivityProject) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckoutActivityProject o = (IxDataStreamMethodIXServicePortIFCheckoutActivityProject) obj;
    os.writeObject(o.ci);
    os.writeString(o.projectName);
    os.writeObject(o.lockZ);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Any Throwable, including a failed cast of the target, is stored as text, and the result then
   * keeps its prior value.
   */
  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutActivityProject(ci, projectName, lockZ);
    } catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
      projectName = null;
      lockZ = null;
    }
  }

  /**
   * The result and the exception are left out; only the method name and the arguments are printed.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutActivityProject").append(",");
    buf.append("ci=").append(ci).append(",");
    buf.append("projectName=").append(projectName).append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }
}
