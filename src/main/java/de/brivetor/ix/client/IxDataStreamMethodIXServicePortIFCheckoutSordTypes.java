/*
 * Moves one checkoutSordTypes call on IXServicePortIF through IxDataStream and runs it against a
 * target. The wire order is ci, sordTypeIds as an int array, sordTypeZ and lockZ, then the
 * SordType[] result and the error string; read and write must stay in step. execute saves the
 * result or the exception text, then clears ci, sordTypeZ and lockZ.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutSordTypes
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutSordTypes();
		
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSordTypes o = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.sordTypeIds = is.readArrayInt();
		o.sordTypeZ = (de.brivetor.ix.client.SordTypeZ) is.readObject();
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.SordType[]) (de.brivetor.ix.client.SordType[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSordTypes o = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes) obj;
		os.writeObject(o.ci);
		os.writeArrayInt(o.sordTypeIds);
		os.writeObject(o.sordTypeZ);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public int[] sordTypeIds;
	public de.brivetor.ix.client.SordTypeZ sordTypeZ;
	public de.brivetor.ix.client.LockZ lockZ;
	public de.brivetor.ix.client.SordType[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public String getInterfaceName()
	{
		
		return "IXServicePortIF";
		
	}
	
	/**
	 * Any Throwable is caught, so failures reach the caller only as text in
	 * ixdatastreamMethodException.
	 */
	public void execute(Object targetInterface)
	{
		
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutSordTypes(ci, sordTypeIds, sordTypeZ, lockZ);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.sordTypeZ = null;
			this.lockZ = null;
		}
		
	}
	
	/**
	 * Shows the arguments only, not the result or the error.
	 */
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutSordTypes,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		// Arrays are printed as a count and at most five values, so a long id list stays short in
		// logs.
		buf.append("sordTypeIds=");
		
		// A null array prints as null, while an empty one prints as #0[].
		if (this.sordTypeIds != null)
		{
			buf.append("#").append(this.sordTypeIds.length).append("[");
			
			for (int i = 0; i < this.sordTypeIds.length; i++)
			{
				
				if (i != 0)
					buf.append(",");
				
				// On the sixth element the comma is already appended, so seven ids 1 to 7 give
				// #7[1,2,3,4,5,...]; five or fewer are printed in full.
				if ((i == 5) && (i < this.sordTypeIds.length))
				{
					buf.append("...");
					break;
				}
				
				buf.append(this.sordTypeIds[i]);
				
			}
			
			buf.append("]");
			
		}
		else
		{
			buf.append("null");
		}
		
		buf.append(",");
		buf.append("sordTypeZ=").append(this.sordTypeZ);
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
