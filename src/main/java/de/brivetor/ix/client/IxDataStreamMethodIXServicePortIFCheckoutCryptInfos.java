/*
 * Packs one checkoutCryptInfos call of IXServicePortIF for an IxDataStream. ci, the ids array and
 * lockZ go out, and a CryptInfo array or the text of a thrown error returns in the same object.
 * The fixed field order in read and write is the wire format both ends rely on. execute fills the
 * outcome fields and then nulls the three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutCryptInfos implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public String[] ids;
  public LockZ lockZ;

  /**
   * Left untouched when the call throws, so it holds a value from the call only when
   * ixdatastreamMethodException is null.
   */
  public CryptInfo[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFCheckoutCryptInfos();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutCryptInfos o = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos) obj;
    o.ci = (ClientInfo) is.readObject();
    o.ids = is.readArrayString();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (CryptInfo[])(CryptInfo[]) is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutCryptInfos o = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos) obj;
    os.writeObject(o.ci);
    os.writeArrayString(o.ids);
    os.writeObject(o.lockZ);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }


  // --- methods ( Method ) ---
  public String getInterfaceName ()
  {
    return "IXServicePortIF";
  }

  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutCryptInfos(this.ci, this.ids, this.lockZ);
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

  /**
   * Lists the call name and arguments only, never the result or error text; once execute has run,
   * ci, ids and lockZ all print as null.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutCryptInfos,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("ids=");
    if ( ids != null )
    {
      // ids is capped at five shown entries: three ids x, y, z print "#3[x,y,z]", and eight ids
      // print the first five followed by ",...".
      buf.append("#").append(ids.length).append("[");
      for ( int i=0;i<ids.length; i++ )
      {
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
