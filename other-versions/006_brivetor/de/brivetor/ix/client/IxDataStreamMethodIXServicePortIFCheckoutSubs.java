/*
 * Describes one checkoutSubs call as public fields moved by an IxDataStream: a ClientInfo, a
 * userId string and a LockZ as arguments, a SubsInfo array as result, and an exception string.
 * read fills a given instance in the same order that write emits it: arguments, then result, then
 * exception. execute calls the target once with the arguments and then drops them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutSubs implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public String				userId;
	public LockZ				lockZ;
	public SubsInfo[]			ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutSubs ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		// Returns an empty instance whose reference fields start as null until read fills them.
		return new IxDataStreamMethodIXServicePortIFCheckoutSubs ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutSubs[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSubs obj = (IxDataStreamMethodIXServicePortIFCheckoutSubs)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		obj.userId = _in.readString ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (SubsInfo[])_in.readArrayObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSubs obj = (IxDataStreamMethodIXServicePortIFCheckoutSubs)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeString (obj.userId);
		_out.writeObject (obj.lockZ);

		// Return value.
		_out.writeArrayObject (obj.ixdatastreamMethodReturn);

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
			ixdatastreamMethodReturn = targetInterface.checkoutSubs (ci, userId, lockZ);
		}
		catch (Throwable e)
		{
			// The caught Throwable is kept only as text, so this object does not carry its stack
			// trace or cause any further.
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// Arguments are nulled after the call, whether it succeeded or not.
			ci = null;
			userId = null;
			lockZ = null;
		}
	}
}
