/*
 * Packs one checkoutColors call of IXServicePortIF for an IxDataStream. The arguments ci and lockZ
 * travel out, and the ColorData array result or the text of a thrown error travels back in the
 * same object. read and write handle the same four fields in one fixed order, which both ends must
 * share. execute runs the call against a target, records the outcome and clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutColors implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public LockZ lockZ;

  /**
   * Set only when checkoutColors returns; if the call throws, the field keeps its earlier value,
   * which is null on a new object.
   */
  public ColorData[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFCheckoutColors();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutColors o = (IxDataStreamMethodIXServicePortIFCheckoutColors) obj;
    o.ci = (ClientInfo) is.readObject();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (ColorData[])(ColorData[]) is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutColors o = (IxDataStreamMethodIXServicePortIFCheckoutColors) obj;
    os.writeObject(o.ci);
    os.writeObject(o.lockZ);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }


  // --- methods ( Method ) ---
  public String getInterfaceName ()
  {
    return "IXServicePortIF";
  }

  /**
   * A Throwable of any kind, even a target that fails the cast, is caught and kept as text, so
   * execute never throws; the finally block then nulls the arguments, leaving just the outcome for
   * write.
   */
  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutColors(this.ci, this.lockZ);
    }
    catch ( Throwable e )
    {
      this.ixdatastreamMethodException = e.toString();
    }
    finally
    {
      this.ci = null;
      this.lockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutColors,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }

}
