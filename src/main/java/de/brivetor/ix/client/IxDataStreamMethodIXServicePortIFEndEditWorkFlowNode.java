/*
 * Packages one endEditWorkFlowNode call on IXServicePortIF as an object that the IxDataStream
 * layer can serialize and then run against a target. write and read move the fields in one fixed
 * order, so the two methods must always be changed together. createObject supplies the blank
 * instance that read fills. execute forwards the arguments to the target, turns any Throwable into
 * text, and then drops the object arguments, while toString gives a compact log form.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public int nFlowId;
  public int nNodeId;
  public boolean bTerminate;
  public boolean bCancel;
  public String sName;
  public String sComment;
  public int[] arrEnterNodesIds;
  /**
   * Holds e.toString() of anything execute caught. execute never resets it, so a value read from
   * the stream survives a successful call.
   */
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode();
  }

  public Object createArray(int size)
    throws InstantiationException,
      IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj)
    throws IOException
  {
    // The cast means read only works on instances of this class. The read order must match write
    // exactly, or every later field is misread.
    IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode o = (IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode) obj;
    o.ci = (ClientInfo) is.readObject();
    o.nFlowId = is.readInt();
    o.nNodeId = is.readInt();
    o.bTerminate = is.readBoolean();
    o.bCancel = is.readBoolean();
    o.sName = is.readString();
    o.sComment = is.readString();
    o.arrEnterNodesIds = is.readArrayInt();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode o = (IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode) obj;
    // The target method returns nothing, so after the arguments only the exception text is
    // written, last.
    os.writeObject(o.ci);
    os.writeInt(o.nFlowId);
    os.writeInt(o.nNodeId);
    os.writeBoolean(o.bTerminate);
    os.writeBoolean(o.bCancel);
    os.writeString(o.sName);
    os.writeString(o.sComment);
    os.writeArrayInt(o.arrEnterNodesIds);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName()
  {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface)
  {
    try
    {
      // A target of another type throws ClassCastException here, which the catch below records
      // instead of letting it escape.
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      localTargetInterface.endEditWorkFlowNode(ci, nFlowId, nNodeId, bTerminate, bCancel, sName, sComment, arrEnterNodesIds);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // The ints, the flags and arrEnterNodesIds keep their values, so toString afterwards shows
      // null only for these three fields.
      this.ci = null;
      this.sName = null;
      this.sComment = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("endEditWorkFlowNode,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("nFlowId=").append(nFlowId);
    buf.append(",");
    buf.append("nNodeId=").append(nNodeId);
    buf.append(",");
    buf.append("bTerminate=").append(bTerminate);
    buf.append(",");
    buf.append("bCancel=").append(bCancel);
    buf.append(",");
    buf.append("sName=").append(sName);
    buf.append(",");
    buf.append("sComment=").append(sComment);
    buf.append(",");
    buf.append("arrEnterNodesIds=");
    // Prints the length and at most five elements. For {7,8,9,10,11,12} the loop appends 7 to 11,
    // then at i == 5 a comma and "...", giving "#6[7,8,9,10,11,...]". An empty array gives "#0[]".
    if (arrEnterNodesIds != null)
    {
      buf.append("#").append(arrEnterNodesIds.length).append("[");
      for (int i = 0; i < arrEnterNodesIds.length; i++)
      {
        if (i != 0)
          buf.append(",");
        if ((i == 5) && (i < arrEnterNodesIds.length))
        {
          buf.append("...");
          break;
        }
        buf.append(arrEnterNodesIds[i]);
      }
      buf.append("]");
    }
    else
    {
      buf.append("null");
    }
    buf.append("]");
    return buf.toString();
  }
}
