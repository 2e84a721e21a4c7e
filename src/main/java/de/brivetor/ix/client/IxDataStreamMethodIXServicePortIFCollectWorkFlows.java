/*
 * Packages a collectWorkFlows call to IXServicePortIF, which takes client info and a WFTypeZ and
 * returns an IdName array, into one object. write and read carry its fields through an
 * IxDataStream in a fixed order. execute invokes the call on a target, keeps the result or the
 * throwable's text, and then clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCollectWorkFlows
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public WFTypeZ typeZ;
  public IdName[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCollectWorkFlows();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * The read order must mirror write: ci, typeZ, result, exception text.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFCollectWorkFlows o = (IxDataStreamMethodIXServicePortIFCollectWorkFlows)obj;
    o.ci = (ClientInfo)is.readObject();
    o.typeZ = (WFTypeZ)is.readObject();
    o.ixdatastreamMethodReturn = (IdName[])(IdName[])is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFCollectWorkFlows o = (IxDataStreamMethodIXServicePortIFCollectWorkFlows)obj;
    os.writeObject(o.ci);
    os.writeObject(o.typeZ);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.collectWorkFlows(this.ci, this.typeZ);
    } catch (Throwable e) {
      // Only the toString() text of the throwable survives; on failure the result field keeps
      // whatever it held before.
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.typeZ = null;
    }
  }

  /**
   * The result and exception fields are left out, so the text describes only the request.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("collectWorkFlows,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("typeZ=").append(this.typeZ);
    buf.append("]");
    return buf.toString();
  }
}
