/*
 * Packs one checkoutKeys call of IXServicePortIF for an IxDataStream. ci, the ids string array and
 * lockZ go out, and a KeyInfo array or a thrown error's text comes back. read and write share the
 * order ci, ids, lockZ, result, error. execute performs the call, catches any Throwable and nulls
 * the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutKeys implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public String[] ids;
  public LockZ lockZ;

  public KeyInfo[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFCheckoutKeys();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutKeys o = (IxDataStreamMethodIXServicePortIFCheckoutKeys) obj;
    o.ci = (ClientInfo) is.readObject();
    o.ids = is.readArrayString();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (KeyInfo[])(KeyInfo[]) is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutKeys o = (IxDataStreamMethodIXServicePortIFCheckoutKeys) obj;
    os.writeObject(o.ci);
    os.writeArrayString(o.ids);
    os.writeObject(o.lockZ);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }


  // --- methods ( Method ) ---
  public String getInterfaceName ()
  {
    // execute casts its target to this interface; a target of any other type fails inside the try
    // and is reported as exception text, not thrown.
    return "IXServicePortIF";
  }

  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // checkoutKeys receives the three argument fields as read, and whatever it returns,
      // including null, replaces ixdatastreamMethodReturn.
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutKeys(this.ci, this.ids, this.lockZ);
    }
    catch ( Throwable e )
    {
      this.ixdatastreamMethodException = e.toString();
    }
    finally
    {
      this.ci = null;
      this.ids = null;
      this.lockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutKeys,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("ids=");
    if ( ids != null )
    {
      buf.append("#").append(ids.length).append("[");
      for ( int i=0;i<ids.length; i++ )
      {
        // Shows at most five ids: for six ids k1 to k6 the output is "#6[k1,k2,k3,k4,k5,...]", and
        // a null array prints just "null".
        if ( i != 0 ) buf.append(",");
        if ( i == 5 && i < ids.length ) { buf.append("..."); break; }
        buf.append(ids[i]);
      }
      buf.append("]");
    }
    else
    {
      buf.append("null");
    }
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }

}
