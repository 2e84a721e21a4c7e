/*
 * Carries one setSessionOptions call on IXServicePortIF as a streamable object. write emits the
 * client info, the session options and an exception text in a fixed order, and read restores them
 * in that order. execute runs the call on a target and records any failure as text instead of
 * throwing.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFSetSessionOptions implements IxDataStream.Method
{
  public ClientInfo ci;
  public SessionOptions opts;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFSetSessionOptions();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFSetSessionOptions[len];
  }

  /**
   * Fields are read in exactly the order write emits them, so reordering either method alone
   * misaligns every later field in the stream.
   */
  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFSetSessionOptions me = (IxDataStreamMethodIXServicePortIFSetSessionOptions) o;
    me.ci = (ClientInfo) in.readObject();
    me.opts = (SessionOptions) in.readObject();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFSetSessionOptions me = (IxDataStreamMethodIXServicePortIFSetSessionOptions) o;
    out.writeObject(me.ci);
    out.writeObject(me.opts);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		me.setSessionOptions(this.ci, this.opts);
	}
	catch (Throwable ex)
	{
	    // Any Throwable, including a ClassCastException when target is not an IXServicePortIF,
	    // ends up here as text. Callers must inspect this field, because execute itself never
	    // throws.
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // Both arguments are cleared whether or not the call failed, so after execute only the
	    // exception text is left.
	    this.ci = null;
	    this.opts = null;
	}
  }
}
