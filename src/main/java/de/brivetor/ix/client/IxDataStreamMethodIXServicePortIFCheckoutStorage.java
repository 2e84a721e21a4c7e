/*
 * Describes a checkoutStorage call on IXServicePortIF as an IxDataStream record that can also
 * execute itself. read and write handle ci, the ids string array, lockZ, the StoreInfo[] result
 * and the error string in one shared order. execute fills in the result or the error, then drops
 * ci, ids and lockZ so that only the outcome remains for the reply.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutStorage
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutStorage();
		
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	/**
	 * obj is filled in place and has to be an instance of this class, such as the one createObject
	 * returns.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutStorage o = (IxDataStreamMethodIXServicePortIFCheckoutStorage) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.ids = is.readArrayString();
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject();
		// The object array read back must really be a StoreInfo[], or this cast throws
		// ClassCastException.
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.StoreInfo[]) (de.brivetor.ix.client.StoreInfo[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutStorage o = (IxDataStreamMethodIXServicePortIFCheckoutStorage) obj;
		os.writeObject(o.ci);
		os.writeArrayString(o.ids);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public String[] ids;
	public de.brivetor.ix.client.LockZ lockZ;
	public de.brivetor.ix.client.StoreInfo[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public String getInterfaceName()
	{
		
		return "IXServicePortIF";
		
	}
	
	public void execute(Object targetInterface)
	{
		
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutStorage(ci, ids, lockZ);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.ids = null;
			this.lockZ = null;
		}
		
	}
	
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutStorage,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		// ids is shown as its length and then up to five entries; for example, eight ids a to h
		// print as #8[a,b,c,d,e,...].
		buf.append("ids=");
		
		if (this.ids != null)
		{
			buf.append("#").append(this.ids.length).append("[");
			
			for (int i = 0; i < this.ids.length; i++)
			{
				
				if (i != 0)
					buf.append(",");
				
				if ((i == 5) && (i < this.ids.length))
				{
					buf.append("...");
					break;
				}
				
				buf.append(this.ids[i]);
				
			}
			
			buf.append("]");
			
		}
		else
		{
			// Null ids print as null rather than #0[].
			buf.append("null");
		}
		
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
