/*
 * Stands for one checkoutTranslateTerms call sent over an IxDataStream, holding a ClientInfo, a
 * termIds String array and a LockZ as arguments, a TranslateTerm array as result, and an exception
 * string. read and write both handle these fields in one order (arguments, result, exception), and
 * the two arrays use the array-specific stream methods. execute performs the call and then clears
 * the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public String[]				termIds;
	public LockZ				lockZ;
	public TranslateTerm[]		ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		// Gives the stream a typed array of this class with the requested length, all slots null.
		return new IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms obj = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		obj.termIds = _in.readArrayString ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (TranslateTerm[])_in.readArrayObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms obj = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeArrayString (obj.termIds);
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
			ixdatastreamMethodReturn = targetInterface.checkoutTranslateTerms (ci, termIds, lockZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// Runs on both paths, so the arguments do not outlive the call in this object.
			ci = null;
			termIds = null;
			lockZ = null;
		}
	}
}
