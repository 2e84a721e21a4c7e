/*
 * Wraps a startExport call on IXServicePortIF as a streamable record. The record holds the client
 * info, an array of top-level IDs, a long option value, the String result and an exception text.
 * read and write move these fields in one shared order. execute performs the call on a cast target
 * and stores either the result or the failure text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartExport implements IxDataStream.Method
{
  public ClientInfo ci;
  public String[] topLevelIDs;
  /**
   * Read and written as a long, so it occupies a long slot between topLevelIDs and the result in
   * the stream.
   */
  public long options;
  public String ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartExport();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartExport[len];
  }

  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartExport me = (IxDataStreamMethodIXServicePortIFStartExport) o;
    me.ci = (ClientInfo) in.readObject();
    me.topLevelIDs = in.readArrayString();
    me.options = in.readLong();
    me.ixdatastreamMethodReturn = in.readString();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartExport me = (IxDataStreamMethodIXServicePortIFStartExport) o;
    out.writeObject(me.ci);
    out.writeArrayString(me.topLevelIDs);
    out.writeLong(me.options);
    out.writeString(me.ixdatastreamMethodReturn);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  /**
   * The call's String result replaces ixdatastreamMethodReturn only on success. On any Throwable,
   * the old value remains and the exception text is set.
   */
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		this.ixdatastreamMethodReturn = me.startExport(this.ci, this.topLevelIDs, this.options);
	}
	catch (Throwable ex)
	{
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // Only ci and topLevelIDs are released. options and the result stay, so the result is
	    // still available when the object is written back.
	    this.ci = null;
	    this.topLevelIDs = null;
	}
  }
}
