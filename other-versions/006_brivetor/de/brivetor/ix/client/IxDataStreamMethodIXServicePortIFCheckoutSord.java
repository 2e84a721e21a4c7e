/*
 * Wraps one checkoutSord call for transport over an IxDataStream, with fields for four arguments,
 * an EditInfo result and an exception string. write emits ci, objId, editInfoZ and lockZ, then the
 * result, then the exception text, and read takes them back in exactly that order. objId and the
 * exception travel as strings, the rest as objects. execute relies on the arguments being set
 * before it runs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutSord implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public String				objId;
	public EditInfoZ			editInfoZ;
	public LockZ				lockZ;
	public EditInfo				ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutSord ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutSord ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutSord[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSord obj = (IxDataStreamMethodIXServicePortIFCheckoutSord)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		// objId uses the string reader, matching writeString in write; changing only one side
		// would misalign every later field.
		obj.objId = _in.readString ();
		obj.editInfoZ = (EditInfoZ)_in.readObject ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (EditInfo)_in.readObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSord obj = (IxDataStreamMethodIXServicePortIFCheckoutSord)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeString (obj.objId);
		_out.writeObject (obj.editInfoZ);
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
			ixdatastreamMethodReturn = targetInterface.checkoutSord (ci, objId, editInfoZ, lockZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// All four arguments are dropped here, whatever the outcome.
			ci = null;
			objId = null;
			editInfoZ = null;
			lockZ = null;
		}
	}
}
