/*
 * Wraps a startImport call on IXServicePortIF for transport over an IxDataStream and execution on
 * a target. Fields travel in the order ci, filingPath, guidMethod, options, string result,
 * exception text, in both read and write. execute stores the returned string or the failure text
 * and then drops the two reference parameters.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartImport implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	public String filingPath;
	/**
	 * An int that is passed through unchanged. Its meaning is left to startImport.
	 */
	public int guidMethod;
	/**
	 * A long that is passed straight to startImport. Like guidMethod, it is primitive and is not
	 * reset by execute.
	 */
	public long options;
	// Result
	public String ixdatastreamMethodReturn;
	/**
	 * Holds the failure text if startImport throws. In that case ixdatastreamMethodReturn keeps
	 * its earlier value.
	 */
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFStartImport();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	/**
	 * The int and the long must be read with the same widths write used. Reading options as an
	 * int, for example, would leave four bytes behind and misalign every later field.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartImport o = (IxDataStreamMethodIXServicePortIFStartImport)obj;
		o.ci = (ClientInfo)is.readObject();
		o.filingPath = is.readString();
		o.guidMethod = is.readInt();
		o.options = is.readLong();
		o.ixdatastreamMethodReturn = is.readString();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartImport o = (IxDataStreamMethodIXServicePortIFStartImport)obj;
		os.writeObject(o.ci);
		os.writeString(o.filingPath);
		os.writeInt(o.guidMethod);
		os.writeLong(o.options);
		os.writeString(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * Any Throwable, including the cast failure for a wrong target type, is turned into text
	 * instead of being thrown.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.startImport(ci, filingPath, guidMethod, options);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Only the references are cleared. guidMethod, options and the result stay set for any
			// later write.
			ci = null;
			filingPath = null;
		}
	}
	// Client
	public String toString() 
	{
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("startImport,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		buf.append("filingPath="); buf.append(filingPath); buf.append(",");
		buf.append("guidMethod="); buf.append(guidMethod); buf.append(",");
		buf.append("options="); buf.append(options);
		buf.append("]"); 
		return buf.toString(); 
	}
}
