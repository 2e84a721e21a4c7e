/*
 * Carries one checkoutUsers call through an IxDataStream, with ci, an ids String array, a
 * CheckoutUsersZ and a LockZ as arguments, a UserInfo array as result, and an exception string.
 * read and write traverse these fields in one shared order (the four arguments, then the result,
 * then the exception) and must be changed together. execute forwards the arguments to the target
 * and then clears all four.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutUsers implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public String[]				ids;
	public CheckoutUsersZ		checkoutUsersZ;
	public LockZ				lockZ;
	public UserInfo[]			ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutUsers ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutUsers ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutUsers[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutUsers obj = (IxDataStreamMethodIXServicePortIFCheckoutUsers)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		obj.ids = _in.readArrayString ();
		// Read after ids and before lockZ, as write emits them; reordering only one side would
		// shift every following value.
		obj.checkoutUsersZ = (CheckoutUsersZ)_in.readObject ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (UserInfo[])_in.readArrayObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutUsers obj = (IxDataStreamMethodIXServicePortIFCheckoutUsers)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeArrayString (obj.ids);
		_out.writeObject (obj.checkoutUsersZ);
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
			ixdatastreamMethodReturn = targetInterface.checkoutUsers (ci, ids, checkoutUsersZ, lockZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// Nulls all four arguments after either outcome.
			ci = null;
			ids = null;
			checkoutUsersZ = null;
			lockZ = null;
		}
	}
}
