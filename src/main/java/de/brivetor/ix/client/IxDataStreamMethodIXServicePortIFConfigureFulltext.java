/*
 * Wraps a configureFulltext call to IXServicePortIF, which takes client info, a user id and a
 * FulltextConfig and returns a FulltextConfig. write and read stream the three arguments, the
 * result and a failure text in one fixed order. execute invokes the call on a target, stores the
 * result or the throwable's text, and then clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFConfigureFulltext
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String userId;
  public FulltextConfig opts;
  public FulltextConfig ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFConfigureFulltext();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFConfigureFulltext o = (IxDataStreamMethodIXServicePortIFConfigureFulltext)obj;
    o.ci = (ClientInfo)is.readObject();
    o.userId = is.readString();
    // opts and the result have the same type and are read back to back, so their order here must
    // match write exactly or the two configurations swap.
    o.opts = (FulltextConfig)is.readObject();
    o.ixdatastreamMethodReturn = (FulltextConfig)is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFConfigureFulltext o = (IxDataStreamMethodIXServicePortIFConfigureFulltext)obj;
    os.writeObject(o.ci);
    os.writeString(o.userId);
    os.writeObject(o.opts);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.configureFulltext(this.ci, this.userId, this.opts);
    } catch (Throwable e) {
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.userId = null;
      this.opts = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("configureFulltext,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("userId=").append(this.userId);
    buf.append(",");
    buf.append("opts=").append(this.opts);
    buf.append("]");
    return buf.toString();
  }
}
