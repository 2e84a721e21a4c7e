/*
 * Wraps a deleteDocMask call on IXServicePortIF, taking a mask id and an assigned mask id, for an
 * IxDataStream and replays it on a target. The boolean returned by the target is kept in
 * ixdatastreamMethodReturn and serialized between unlockZ and the error string. On failure the
 * error text is stored and the return flag keeps its previous value. Either way, the four
 * arguments are cleared.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteDocMask implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public String maskId;
  public String assignMaskId;
  public LockZ unlockZ;
  /**
   * Defaults to false until a successful execute or a read assigns it.
   */
  public boolean ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteDocMask();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteDocMask o = (IxDataStreamMethodIXServicePortIFDeleteDocMask) obj;

    // Two consecutive strings, maskId then assignMaskId; swapping them in only one of read or
    // write would exchange the two ids.
    o.ci = (ClientInfo) is.readObject();
    o.maskId = is.readString();
    o.assignMaskId = is.readString();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = is.readBoolean();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteDocMask o = (IxDataStreamMethodIXServicePortIFDeleteDocMask) obj;

    os.writeObject(o.ci);
    os.writeString(o.maskId);
    os.writeString(o.assignMaskId);
    os.writeObject(o.unlockZ);
    os.writeBoolean(o.ixdatastreamMethodReturn);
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
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // If deleteDocMask throws, this assignment never happens.
      ixdatastreamMethodReturn = localTargetInterface.deleteDocMask(ci, maskId, assignMaskId, unlockZ);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      ci = null;
      maskId = null;
      assignMaskId = null;
      unlockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteDocMask,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("maskId=").append(maskId);
    buf.append(",");
    buf.append("assignMaskId=").append(assignMaskId);
    buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");

    return buf.toString();
  }

}
