/*
 * Wraps a combineAcl call to IXServicePortIF that passes client info, two AclItem arrays and
 * CombineAclOptions, and receives a CombineAclResult. Arguments, result and failure text are
 * public fields that write and read stream in one fixed order, so one object serves as both
 * request and reply. execute performs the call on a target, records the outcome and then nulls all
 * four arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCombineAcl
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public AclItem[] lhs;
  public AclItem[] rhs;
  public CombineAclOptions options;
  public CombineAclResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCombineAcl();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Two arrays of the same type are read one after the other, so lhs and rhs are told apart only
   * by position; swapping them in write but not here would silently exchange the two sides.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFCombineAcl o = (IxDataStreamMethodIXServicePortIFCombineAcl)obj;
    o.ci = (ClientInfo)is.readObject();
    o.lhs = (AclItem[])(AclItem[])is.readArrayObject();
    o.rhs = (AclItem[])(AclItem[])is.readArrayObject();
    o.options = (CombineAclOptions)is.readObject();
    o.ixdatastreamMethodReturn = (CombineAclResult)is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFCombineAcl o = (IxDataStreamMethodIXServicePortIFCombineAcl)obj;
    os.writeObject(o.ci);
    os.writeArrayObject(o.lhs);
    os.writeArrayObject(o.rhs);
    os.writeObject(o.options);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Any Throwable, including a ClassCastException from a target of the wrong type, is reduced to
   * its toString text in ixdatastreamMethodException.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.combineAcl(this.ci, this.lhs, this.rhs, this.options);
    } catch (Throwable e) {
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.lhs = null;
      this.rhs = null;
      this.options = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("combineAcl,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("lhs=");
    // Both arrays print as #length[...] with at most five entries. For an lhs of 8 items the text
    // is #8[i0,i1,i2,i3,i4,...], and a null array prints as null.
    if (this.lhs != null) {
      buf.append("#").append(this.lhs.length).append("[");
      for (int i=0; i < this.lhs.length; ++i) {
        if (i != 0) buf.append(",");
        if (((i == 5) && (i < this.lhs.length))) {
          buf.append("...");
          break;
        }
        buf.append(this.lhs[i]);
      }
      buf.append("]");
    }else {
      buf.append("null");
    }
    buf.append(",");
    buf.append("rhs=");
    if (this.rhs != null) {
      buf.append("#").append(this.rhs.length).append("[");
      for (int i=0; i < this.rhs.length; ++i) {
        if (i != 0) buf.append(",");
        if (((i == 5) && (i < this.rhs.length))) {
          buf.append("...");
          break;
        }
        buf.append(this.rhs[i]);
      }
      buf.append("]");
    }else {
      buf.append("null");
    }
    buf.append(",");
    buf.append("options=").append(this.options);
    buf.append("]");
    return buf.toString();
  }
}
