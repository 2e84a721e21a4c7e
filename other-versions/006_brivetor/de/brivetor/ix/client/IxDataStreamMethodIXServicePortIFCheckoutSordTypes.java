/*
 * Represents one checkoutSordTypes call as stream-ready fields: a ClientInfo, a sordTypeIds int
 * array, a SordTypeZ, a LockZ, a SordType array result and an exception text. read and write use
 * the int-array and object-array methods for the two arrays, and both keep the order arguments,
 * result, exception. execute passes the four arguments to the target and afterwards nulls ci,
 * sordTypeZ and lockZ.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutSordTypes implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public int[]				sordTypeIds;
	public SordTypeZ			sordTypeZ;
	public LockZ				lockZ;
	public SordType[]			ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutSordTypes ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutSordTypes ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutSordTypes[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSordTypes obj = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		// The ids form a primitive int array, so they go through readArrayInt, the counterpart of
		// writeArrayInt in write.
		obj.sordTypeIds = _in.readArrayInt ();
		obj.sordTypeZ = (SordTypeZ)_in.readObject ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (SordType[])_in.readArrayObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSordTypes obj = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeArrayInt (obj.sordTypeIds);
		_out.writeObject (obj.sordTypeZ);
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
			ixdatastreamMethodReturn = targetInterface.checkoutSordTypes (ci, sordTypeIds, sordTypeZ, lockZ);
		}
		catch (Throwable e)
		{
			// On failure the exception text is set and ixdatastreamMethodReturn keeps its earlier
			// value.
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// Only these three fields are cleared; sordTypeIds keeps its array after execute, so a
			// later write still passes it.
			ci = null;
			sordTypeZ = null;
			lockZ = null;
		}
	}
}
