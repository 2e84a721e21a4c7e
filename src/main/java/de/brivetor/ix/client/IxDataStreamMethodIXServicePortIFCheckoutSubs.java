/*
 * Sends a checkoutSubs call on IXServicePortIF over IxDataStream and runs it on arrival. Values
 * are streamed as ci, userId, lockZ, the SubsInfo[] result and the error string; read depends on
 * write keeping this order. execute records either the result or the error text and then nulls the
 * three arguments, so a later write sends them as null.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutSubs
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutSubs();
		
	}
	
	/**
	 * No array instances are made; the answer is null whatever the size.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSubs o = (IxDataStreamMethodIXServicePortIFCheckoutSubs) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.userId = is.readString();
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.SubsInfo[]) (de.brivetor.ix.client.SubsInfo[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSubs o = (IxDataStreamMethodIXServicePortIFCheckoutSubs) obj;
		os.writeObject(o.ci);
		os.writeString(o.userId);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public String userId;
	public de.brivetor.ix.client.LockZ lockZ;
	public de.brivetor.ix.client.SubsInfo[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public String getInterfaceName()
	{
		
		return "IXServicePortIF";
		
	}
	
	/**
	 * The cast to IXServicePortIF happens inside the try, so a wrong target ends as error text
	 * rather than an exception thrown out of execute.
	 */
	public void execute(Object targetInterface)
	{
		
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutSubs(ci, userId, lockZ);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.userId = null;
			this.lockZ = null;
		}
		
	}
	
	/**
	 * Prints the arguments only; once execute has run, each one shows as null.
	 */
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutSubs,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("userId=").append(this.userId);
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
