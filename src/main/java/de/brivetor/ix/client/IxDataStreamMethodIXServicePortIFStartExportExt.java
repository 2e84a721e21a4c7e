/*
 * Wraps a startExportExt call on IXServicePortIF so it can be moved over an IxDataStream and
 * executed on a target. The wire order is ci, options, string result, exception text, and read and
 * write must agree on it. execute records the returned string or the failure text and then
 * releases both parameters.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartExportExt implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	/**
	 * Read and written as a whole object, unlike the separate ids and long used by the startExport
	 * wrapper.
	 */
	public ExportExtOptions options;
	// Result
	public String ixdatastreamMethodReturn;
	/**
	 * A non-null value means the call failed. ixdatastreamMethodReturn then keeps any earlier
	 * value.
	 */
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFStartExportExt();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	/**
	 * The two trailing strings are read in result-then-exception order. Reversing them on one side
	 * would swap the texts silently.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartExportExt o = (IxDataStreamMethodIXServicePortIFStartExportExt)obj;
		o.ci = (ClientInfo)is.readObject();
		o.options = (ExportExtOptions)is.readObject();
		o.ixdatastreamMethodReturn = is.readString();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartExportExt o = (IxDataStreamMethodIXServicePortIFStartExportExt)obj;
		os.writeObject(o.ci);
		os.writeObject(o.options);
		os.writeString(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * A ClassCastException from a target that is not an IXServicePortIF is caught here too. It
	 * becomes text rather than escaping execute.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.startExportExt(ci, options);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Runs after success and failure alike, so the object keeps only the result and
			// exception for any later write.
			ci = null;
			options = null;
		}
	}
	// Client
	public String toString() 
	{
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("startExportExt,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		buf.append("options="); buf.append(options);
		buf.append("]"); 
		return buf.toString(); 
	}
}
