/*
 * Packs one checkoutReportOptions call on IXServicePortIF for IxDataStream and also runs it. read
 * and write move ci, lockZ, the ReportOptions result and the error text in the same fixed order,
 * which both ends must keep. execute fills in the result or the error and then clears the
 * arguments, so a following write carries only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutReportOptions
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutReportOptions();
		
	}
	
	/**
	 * Returns null for every size; no array of this type is built here.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutReportOptions o = (IxDataStreamMethodIXServicePortIFCheckoutReportOptions) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.ReportOptions) is.readObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutReportOptions o = (IxDataStreamMethodIXServicePortIFCheckoutReportOptions) obj;
		os.writeObject(o.ci);
		os.writeObject(o.lockZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public de.brivetor.ix.client.LockZ lockZ;
	public de.brivetor.ix.client.ReportOptions ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public String getInterfaceName()
	{
		
		return "IXServicePortIF";
		
	}
	
	/**
	 * A Throwable from the call, including a failed cast of targetInterface, is caught and kept as
	 * its toString() text instead of being thrown on. The finally block clears ci and lockZ on
	 * success and on failure alike.
	 */
	public void execute(Object targetInterface)
	{
		
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutReportOptions(ci, lockZ);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.lockZ = null;
		}
		
	}
	
	/**
	 * Shows the call name and arguments only, so after execute it reads
	 * [checkoutReportOptions,ci=null,lockZ=null].
	 */
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutReportOptions,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
