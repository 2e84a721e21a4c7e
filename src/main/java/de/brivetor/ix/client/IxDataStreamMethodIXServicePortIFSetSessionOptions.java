/*
 * Wraps a setSessionOptions call on IXServicePortIF as an object that IxDataStream can serialize
 * and later run on a target. read and write share the order ci, opts, exception text. execute
 * invokes the call, records any Throwable as text and then clears the parameters.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFSetSessionOptions implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	public SessionOptions opts;
	// Result
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFSetSessionOptions();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFSetSessionOptions o = (IxDataStreamMethodIXServicePortIFSetSessionOptions)obj;
		o.ci = (ClientInfo)is.readObject();
		// If the stream holds an object of another class here, the cast throws ClassCastException.
		// That exception is unchecked and leaves read without being wrapped as an IOException.
		o.opts = (SessionOptions)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFSetSessionOptions o = (IxDataStreamMethodIXServicePortIFSetSessionOptions)obj;
		os.writeObject(o.ci);
		os.writeObject(o.opts);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * There is no result field, so a null ixdatastreamMethodException is how success is told
	 * apart. A target that is not an IXServicePortIF fails in the cast and is reported the same
	 * way.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.setSessionOptions(ci, opts);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// This runs on both success and failure, so any later write of this object sends null
			// for ci and opts.
			ci = null;
			opts = null;
		}
	}
	// Client
	public String toString() 
	{
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("setSessionOptions,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		buf.append("opts="); buf.append(opts);
		buf.append("]"); 
		return buf.toString(); 
	}
}
