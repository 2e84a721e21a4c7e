/*
 * Carries one checkoutUserProfile call over an IxDataStream: a ClientInfo, a UserProfile and a
 * LockZ as arguments, plus a UserProfile result and an exception string. The argument and the
 * result share a type but are separate fields, each written and read as an object in the order
 * arguments, result, exception. execute calls the target with the three arguments, stores the
 * outcome and clears them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutUserProfile implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public UserProfile			userProfile;
	public LockZ				lockZ;
	/**
	 * Separate from userProfile: execute stores the target's returned UserProfile here, while the
	 * argument field is nulled afterwards.
	 */
	public UserProfile			ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutUserProfile ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutUserProfile ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutUserProfile[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		// The cast requires _obj to be of this class; any other type throws ClassCastException
		// before a field is read.
		IxDataStreamMethodIXServicePortIFCheckoutUserProfile obj = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		obj.userProfile = (UserProfile)_in.readObject ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (UserProfile)_in.readObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutUserProfile obj = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeObject (obj.userProfile);
		_out.writeObject (obj.lockZ);

		// Return value.
		_out.writeObject (obj.ixdatastreamMethodReturn);

		// Exception.
		_out.writeString (obj.ixdatastreamMethodException);
	}

// Get interface name.
	public String getInterfaceName ()
	{
		return "IXServicePortIF";
	}

// Execute.
	public void execute (Object _targetInterface)
	{
		try
		{
			// Get typed target interface.
			IXServicePortIF targetInterface = (IXServicePortIF)_targetInterface;

			// Call method.
			ixdatastreamMethodReturn = targetInterface.checkoutUserProfile (ci, userProfile, lockZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// Only the result and exception fields keep their values after execute.
			ci = null;
			userProfile = null;
			lockZ = null;
		}
	}
}
