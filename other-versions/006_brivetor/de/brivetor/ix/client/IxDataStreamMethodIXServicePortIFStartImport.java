/*
 * Wraps a startImport call on IXServicePortIF as a streamable record. The record holds the client
 * info, a filing path, an int, a long option value, the String result and an exception text. read
 * and write keep one shared field order. execute runs the call on a cast target and stores either
 * its result or the text of any Throwable.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartImport implements IxDataStream.Method
{
  public ClientInfo ci;
  public String filingPath;
  public int guidMethod;
  public long options;
  public String ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartImport();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartImport[len];
  }

  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartImport me = (IxDataStreamMethodIXServicePortIFStartImport) o;
    me.ci = (ClientInfo) in.readObject();
    me.filingPath = in.readString();
    // guidMethod is an int and options is a long, and each must keep its width. Reading either
    // with a different width would desynchronise everything after it.
    me.guidMethod = in.readInt();
    me.options = in.readLong();
    me.ixdatastreamMethodReturn = in.readString();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartImport me = (IxDataStreamMethodIXServicePortIFStartImport) o;
    out.writeObject(me.ci);
    out.writeString(me.filingPath);
    out.writeInt(me.guidMethod);
    out.writeLong(me.options);
    out.writeString(me.ixdatastreamMethodReturn);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  /**
   * Never throws. A bad cast or a failing call shows up only as ixdatastreamMethodException, while
   * ixdatastreamMethodReturn then keeps its earlier value.
   */
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		this.ixdatastreamMethodReturn = me.startImport(this.ci, this.filingPath, this.guidMethod, this.options);
	}
	catch (Throwable ex)
	{
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // Only the two reference arguments are nulled. guidMethod, options and the result survive
	    // execute.
	    this.ci = null;
	    this.filingPath = null;
	}
  }
}
