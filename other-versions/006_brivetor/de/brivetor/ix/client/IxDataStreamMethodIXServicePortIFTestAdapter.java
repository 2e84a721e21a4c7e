/*
 * Wraps a testAdapter call on IXServicePortIF as a streamable record. The record holds the client
 * info, a string fn, a string array of parameters, a string array result and an exception text.
 * read and write keep one shared field order. execute invokes the call on a cast target and stores
 * either the returned array or the failure text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFTestAdapter implements IxDataStream.Method
{
  public ClientInfo ci;
  public String fn;
  public String[] params;
  public String[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFTestAdapter();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFTestAdapter[len];
  }

  /**
   * The parameters and the result are both string arrays. They are told apart only by position:
   * params comes right after fn, and the result follows.
   */
  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFTestAdapter me = (IxDataStreamMethodIXServicePortIFTestAdapter) o;
    me.ci = (ClientInfo) in.readObject();
    me.fn = in.readString();
    me.params = in.readArrayString();
    me.ixdatastreamMethodReturn = in.readArrayString();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFTestAdapter me = (IxDataStreamMethodIXServicePortIFTestAdapter) o;
    out.writeObject(me.ci);
    out.writeString(me.fn);
    out.writeArrayString(me.params);
    out.writeArrayString(me.ixdatastreamMethodReturn);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  /**
   * The returned array is stored as it comes back. On any Throwable it is left unchanged and only
   * the exception text is filled.
   */
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		this.ixdatastreamMethodReturn = me.testAdapter(this.ci, this.fn, this.params);
	}
	catch (Throwable ex)
	{
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // Clears the three inputs, so only the result array and the exception text remain for
	    // writing back.
	    this.ci = null;
	    this.fn = null;
	    this.params = null;
	}
  }
}
