/*
 * Holds one checkoutUserProfile call on IXServicePortIF so it can travel over IxDataStream and be
 * executed at the other end. read and write use the order ci, userProfile, lockZ, UserProfile
 * result, error string, and both sides must agree on it. execute writes either the returned
 * profile or the failure text and then clears the three arguments, so the reply carries the
 * outcome with null arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutUserProfile
	implements
		IxDataStream.Serialize,
		IxDataStream.Method
{
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		
		return new IxDataStreamMethodIXServicePortIFCheckoutUserProfile();
		
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		
		return null;
		
	}
	
	/**
	 * Overwrites the fields of obj in place; obj must be an instance of this class, or the cast
	 * throws.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutUserProfile o = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.userProfile = (de.brivetor.ix.client.UserProfile) is.readObject();
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.UserProfile) is.readObject();
		o.ixdatastreamMethodException = is.readString();
		
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		
		IxDataStreamMethodIXServicePortIFCheckoutUserProfile o = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile) obj;
		os.writeObject(o.ci);
		os.writeObject(o.userProfile);
		os.writeObject(o.lockZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
		
	}
	
	public de.brivetor.ix.client.ClientInfo ci;
	public de.brivetor.ix.client.UserProfile userProfile;
	public de.brivetor.ix.client.LockZ lockZ;
	/**
	 * The returned profile is kept apart from the userProfile argument, which execute clears.
	 */
	public de.brivetor.ix.client.UserProfile ixdatastreamMethodReturn;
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
			this.ixdatastreamMethodReturn = localTargetInterface.checkoutUserProfile(ci, userProfile, lockZ);
		}
		catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		}
		finally
		{
			this.ci = null;
			this.userProfile = null;
			this.lockZ = null;
		}
		
	}
	
	/**
	 * Only the arguments are listed, so the result and any error never show here.
	 */
	public String toString()
	{
		
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
		buf.append("checkoutUserProfile,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("userProfile=").append(this.userProfile);
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		
		return buf.toString();
		
	}
	
}
