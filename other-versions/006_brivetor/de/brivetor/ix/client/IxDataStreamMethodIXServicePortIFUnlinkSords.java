/*
 * Wraps an unlinkSords call on IXServicePortIF, which returns nothing, as a streamable record. The
 * record holds the client info, a source id, an array of target ids, a LinkSordZ object and an
 * exception text. read and write keep one shared field order. execute runs the call on a cast
 * target and records any Throwable as text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFUnlinkSords implements IxDataStream.Method
{
  public ClientInfo ci;
  public String fromId;
  public String[] toIds;
  public LinkSordZ linkZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFUnlinkSords();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFUnlinkSords[len];
  }

  /**
   * toIds is a string array and linkZ a nested object. Both are read in the positions where write
   * puts them.
   */
  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFUnlinkSords me = (IxDataStreamMethodIXServicePortIFUnlinkSords) o;
    me.ci = (ClientInfo) in.readObject();
    me.fromId = in.readString();
    me.toIds = in.readArrayString();
    me.linkZ = (LinkSordZ) in.readObject();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFUnlinkSords me = (IxDataStreamMethodIXServicePortIFUnlinkSords) o;
    out.writeObject(me.ci);
    out.writeString(me.fromId);
    out.writeArrayString(me.toIds);
    out.writeObject(me.linkZ);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  /**
   * With no result field, an empty exception text is the only sign of success this record can
   * carry.
   */
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		me.unlinkSords(this.ci, this.fromId, this.toIds, this.linkZ);
	}
	catch (Throwable ex)
	{
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // All four arguments are cleared after the call, whatever its outcome.
	    this.ci = null;
	    this.fromId = null;
	    this.toIds = null;
	    this.linkZ = null;
	}
  }
}
