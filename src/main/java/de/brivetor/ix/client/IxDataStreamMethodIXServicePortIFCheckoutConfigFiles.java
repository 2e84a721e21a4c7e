/*
 * Packs one checkoutConfigFiles call of IXServicePortIF for an IxDataStream. ci, the names array,
 * configFileZ and lockZ go out, and a ConfigFile array or the text of a thrown error comes back in
 * the same object. execute runs the call on a target and clears the arguments afterwards, so a
 * reply written by write carries only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutConfigFiles implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public String[] names;
  public ConfigFileZ configFileZ;
  public LockZ lockZ;

  public ConfigFile[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFCheckoutConfigFiles();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  /**
   * Reads into the passed object in the same order write uses: ci, names, configFileZ, lockZ,
   * result, error text. Any change to the order in one method must be made in the other too.
   */
  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutConfigFiles o = (IxDataStreamMethodIXServicePortIFCheckoutConfigFiles) obj;
    o.ci = (ClientInfo) is.readObject();
    o.names = is.readArrayString();
    o.configFileZ = (ConfigFileZ) is.readObject();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (ConfigFile[])(ConfigFile[]) is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutConfigFiles o = (IxDataStreamMethodIXServicePortIFCheckoutConfigFiles) obj;
    os.writeObject(o.ci);
    os.writeArrayString(o.names);
    os.writeObject(o.configFileZ);
    os.writeObject(o.lockZ);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }


  // --- methods ( Method ) ---
  public String getInterfaceName ()
  {
    // Names the interface that execute casts its target to; a target of another type ends up as a
    // ClassCastException string in ixdatastreamMethodException.
    return "IXServicePortIF";
  }

  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutConfigFiles(this.ci, this.names, this.configFileZ, this.lockZ);
    }
    catch ( Throwable e )
    {
      this.ixdatastreamMethodException = e.toString();
    }
    finally
    {
      this.ci = null;
      this.names = null;
      this.configFileZ = null;
      this.lockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutConfigFiles,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("names=");
    if ( names != null )
    {
      // Prints the count, then at most five entries. With seven names a to g, the loop appends a
      // through e, then at i == 5 adds ",..." and stops, giving "#7[a,b,c,d,e,...]"; an empty
      // array gives "#0[]".
      buf.append("#").append(names.length).append("[");
      for ( int i=0;i<names.length; i++ )
      {
        if ( i != 0 ) buf.append(",");
        if ( i == 5 && i < names.length ) { buf.append("..."); break; }
        buf.append(names[i]);
      }
      buf.append("]");
    }
    else
    {
      buf.append("null");
    }
    buf.append(",");
    buf.append("configFileZ=").append(configFileZ);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }

}
