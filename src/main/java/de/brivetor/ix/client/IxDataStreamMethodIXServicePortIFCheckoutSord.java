/*
 * Carries one checkoutSord call on IXServicePortIF across IxDataStream and runs it on the
 * receiving side. The stream holds ci, objId, editInfoZ and lockZ, then the EditInfo result and
 * the error string. read must take them in exactly the order write puts them, or each value lands
 * in the wrong field or cast. After execute has stored either the result or the error, the four
 * arguments are set to null, so a write that follows sends only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutSord
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutSord();
		
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	/**
	 * Fills the given object in place rather than returning a new one; obj must be this class, or
	 * the cast throws ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSord o = (IxDataStreamMethodIXServicePortIFCheckoutSord) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.objId = is.readString();
		o.editInfoZ = (de.brivetor.ix.client.EditInfoZ) is.readObject();
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.EditInfo) is.readObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutSord o = (IxDataStreamMethodIXServicePortIFCheckoutSord) obj;
		os.writeObject(o.ci);
		os.writeString(o.objId);
		os.writeObject(o.editInfoZ);
		os.writeObject(o.lockZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public String objId;
	public de.brivetor.ix.client.EditInfoZ editInfoZ;
	public de.brivetor.ix.client.LockZ lockZ;
	public de.brivetor.ix.client.EditInfo ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public String getInterfaceName()
	{
		
		return "IXServicePortIF";
		
	}
	
	/**
	 * Errors are turned into text with e.toString(), so the caller gets the exception class and
	 * message but no stack trace.
	 */
	public void execute(Object targetInterface)
	{
		
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutSord(ci, objId, editInfoZ, lockZ);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.objId = null;
			this.editInfoZ = null;
			this.lockZ = null;
		}
		
	}
	
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutSord,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("objId=").append(this.objId);
		buf.append(",");
		buf.append("editInfoZ=").append(this.editInfoZ);
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
