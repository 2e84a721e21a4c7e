/*
 * Packages one checkoutStorage call for an IxDataStream: a ClientInfo, a String array of ids and a
 * LockZ go in, and a StoreInfo array and an exception string come back. write and read walk the
 * same sequence of fields (arguments, result, exception), so any change must be made to both.
 * execute invokes the target with the arguments and clears them when it finishes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutStorage implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public String[]				ids;
	public LockZ				lockZ;
	public StoreInfo[]			ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutStorage ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutStorage ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutStorage[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutStorage obj = (IxDataStreamMethodIXServicePortIFCheckoutStorage)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		// ids goes through the string-array pair readArrayString and writeArrayString, unlike the
		// object fields around it.
		obj.ids = _in.readArrayString ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (StoreInfo[])_in.readArrayObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutStorage obj = (IxDataStreamMethodIXServicePortIFCheckoutStorage)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeArrayString (obj.ids);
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
		// A target that is not an IXServicePortIF fails the cast inside this try, so the failure
		// is reported through the exception text rather than thrown.
		try
		{
			// Get typed target interface.
			IXServicePortIF targetInterface = (IXServicePortIF)_targetInterface;

			// Call method.
			ixdatastreamMethodReturn = targetInterface.checkoutStorage (ci, ids, lockZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// Cleared in finally, so both success and failure leave the three arguments null.
			ci = null;
			ids = null;
			lockZ = null;
		}
	}
}
