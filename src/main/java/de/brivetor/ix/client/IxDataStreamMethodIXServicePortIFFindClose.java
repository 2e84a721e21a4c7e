/*
 * Wraps one findClose call on IXServicePortIF, which takes a search id and returns nothing, so the
 * IxDataStream layer can serialize it and run it on a target. read and write carry ci, searchId
 * and the exception text in that order. execute forwards the call, keeps the text of any
 * Throwable, and clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindClose implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public String searchId;
  /**
   * The only outcome this class records. It stays as read or constructed when findClose returns
   * normally.
   */
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFFindClose();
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
    IxDataStreamMethodIXServicePortIFFindClose o = (IxDataStreamMethodIXServicePortIFFindClose) obj;
    o.ci = (ClientInfo) is.readObject();
    o.searchId = is.readString();
    // Read last, matching write, since no result field exists for this call.
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFFindClose o = (IxDataStreamMethodIXServicePortIFFindClose) obj;
    os.writeObject(o.ci);
    os.writeString(o.searchId);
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
      // A ClassCastException from a wrong target is caught below like any error from findClose.
      localTargetInterface.findClose(ci, searchId);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Runs whether the call succeeded or threw, so toString afterwards shows null for both
      // fields.
      this.ci = null;
      this.searchId = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("findClose,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("searchId=").append(searchId);
    buf.append("]");
    return buf.toString();
  }
}
