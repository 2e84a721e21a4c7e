/*
 * Holds one checkoutReplNames call for an IxDataStream: ci and lockZ as arguments, a ReplSetName
 * array as result, and an exception string. read and write process the fields in the same order:
 * the two arguments, then the result via the object-array methods, then the exception. execute
 * calls the target, records the array or the failure text, and nulls both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutReplNames implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public LockZ				lockZ;
	public ReplSetName[]		ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutReplNames ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutReplNames ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		// Gives the stream an array of this class with the requested length; each slot is null
		// until filled.
		return new IxDataStreamMethodIXServicePortIFCheckoutReplNames[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutReplNames obj = (IxDataStreamMethodIXServicePortIFCheckoutReplNames)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (ReplSetName[])_in.readArrayObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutReplNames obj = (IxDataStreamMethodIXServicePortIFCheckoutReplNames)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeObject (obj.lockZ);

		// Return value.
		_out.writeArrayObject (obj.ixdatastreamMethodReturn);

		// Exception.
		_out.writeString (obj.ixdatastreamMethodException);
	}

// Get interface name.
	public String getInterfaceName ()
	{
		// Names IXServicePortIF, the same interface that execute casts its target to.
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
			ixdatastreamMethodReturn = targetInterface.checkoutReplNames (ci, lockZ);
		}
		catch (Throwable e)
		{
			// A failure leaves ixdatastreamMethodReturn unassigned by this call and keeps only the
			// Throwable's text.
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			ci = null;
			lockZ = null;
		}
	}
}
