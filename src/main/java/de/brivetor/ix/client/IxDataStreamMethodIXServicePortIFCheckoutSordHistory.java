/*
 * Wraps a checkoutSordHistory request on IXServicePortIF so it can cross an IxDataStream and be
 * run at the far end. Fields go out and come in as ci, objId, the SordHist[] result and the error
 * string, in that order. execute stores the result or the failure text and then clears ci and
 * objId.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutSordHistory
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutSordHistory();
		
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSordHistory o = (IxDataStreamMethodIXServicePortIFCheckoutSordHistory) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.objId = is.readString();
		// The result travels as an object array and is cast back to SordHist[]; an array of
		// another element type would throw ClassCastException here.
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.SordHist[]) (de.brivetor.ix.client.SordHist[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSordHistory o = (IxDataStreamMethodIXServicePortIFCheckoutSordHistory) obj;
		os.writeObject(o.ci);
		os.writeString(o.objId);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public String objId;
	public de.brivetor.ix.client.SordHist[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public String getInterfaceName()
	{
		
		return "IXServicePortIF";
		
	}
	
	/**
	 * targetInterface must implement IXServicePortIF. Otherwise the cast fails inside the try, and
	 * the failure is reported through ixdatastreamMethodException like any other error.
	 */
	public void execute(Object targetInterface)
	{
		
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutSordHistory(ci, objId);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.objId = null;
		}
		
	}
	
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutSordHistory,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("objId=").append(this.objId);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
