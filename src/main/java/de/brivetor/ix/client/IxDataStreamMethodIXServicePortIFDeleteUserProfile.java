/*
 * Holds one deleteUserProfile call on IXServicePortIF so it can travel over an IxDataStream. read
 * and write move client info, the UserProfile object, the unlock value and an error text in one
 * shared order. execute runs the call against a target that must implement IXServicePortIF. Unlike
 * the array-carrying calls, every argument here goes through readObject and writeObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteUserProfile implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public UserProfile userProfile;
	public LockZ unlockZ;
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFDeleteUserProfile()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteUserProfile();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteUserProfile o = (IxDataStreamMethodIXServicePortIFDeleteUserProfile)obj;
		o.ci = (ClientInfo)is.readObject();
		o.userProfile = (UserProfile)is.readObject();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteUserProfile o = (IxDataStreamMethodIXServicePortIFDeleteUserProfile)obj;
		os.writeObject(o.ci);
		os.writeObject(o.userProfile);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	@Override
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.deleteUserProfile(ci, userProfile, unlockZ);
		} catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			userProfile = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("deleteUserProfile,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("userProfile=").append(userProfile);
		buf.append(",");
		buf.append("unlockZ=").append(unlockZ);
		buf.append("]");
		return buf.toString();
	}
}
