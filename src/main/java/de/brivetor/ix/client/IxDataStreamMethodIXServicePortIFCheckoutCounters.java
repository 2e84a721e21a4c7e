/*
 * Packs one checkoutCounters call of IXServicePortIF for an IxDataStream. It holds ci,
 * counterNames, the incrementCounters flag and lockZ going out, and a CounterInfo array or a
 * thrown error's text coming back. read and write share one field order, with the flag sent as a
 * boolean between the names and lockZ. execute performs the call, catches every Throwable and
 * clears the object arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutCounters implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public String[] counterNames;
  /**
   * This is a primitive, so execute's finally block cannot null it; it keeps its value and is
   * still sent by write after the call.
   */
  public boolean incrementCounters;
  public LockZ lockZ;

  public CounterInfo[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFCheckoutCounters();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutCounters o = (IxDataStreamMethodIXServicePortIFCheckoutCounters) obj;
    o.ci = (ClientInfo) is.readObject();
    o.counterNames = is.readArrayString();
    o.incrementCounters = is.readBoolean();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (CounterInfo[])(CounterInfo[]) is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutCounters o = (IxDataStreamMethodIXServicePortIFCheckoutCounters) obj;
    os.writeObject(o.ci);
    os.writeArrayString(o.counterNames);
    os.writeBoolean(o.incrementCounters);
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
   * A failed cast or a throw from checkoutCounters lands in ixdatastreamMethodException as text,
   * and the return field is then left as it was.
   */
  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutCounters(this.ci, this.counterNames, this.incrementCounters, this.lockZ);
    }
    catch ( Throwable e )
    {
      this.ixdatastreamMethodException = e.toString();
    }
    finally
    {
      this.ci = null;
      this.counterNames = null;
      this.lockZ = null;
    }
  }

  /**
   * Shows only the call name and arguments, never the result or error; after execute, the object
   * arguments show as null.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutCounters,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("counterNames=");
    if ( counterNames != null )
    {
      buf.append("#").append(counterNames.length).append("[");
      for ( int i=0;i<counterNames.length; i++ )
      {
        // The comma comes before the cut-off check, so six or more names end in ",...". Ten names
        // n0 to n9 print "#10[n0,n1,n2,n3,n4,...]", while five names print all five with no
        // ellipsis.
        if ( i != 0 ) buf.append(",");
        if ( i == 5 && i < counterNames.length ) { buf.append("..."); break; }
        buf.append(counterNames[i]);
      }
      buf.append("]");
    }
    else
    {
      buf.append("null");
    }
    buf.append(",");
    buf.append("incrementCounters=").append(incrementCounters);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }

}
