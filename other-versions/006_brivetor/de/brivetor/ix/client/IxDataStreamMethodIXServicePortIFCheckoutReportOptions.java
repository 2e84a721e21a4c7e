/*
 * Carries one checkoutReportOptions call through an IxDataStream as public fields: two arguments,
 * a ReportOptions result and exception text. read and write handle those fields in the same order
 * (arguments, result, exception) and must stay in step. execute expects ci and lockZ to be set
 * already; it calls the target, records the result or the failure, then clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutReportOptions implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public LockZ				lockZ;
	public ReportOptions		ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutReportOptions ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutReportOptions ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutReportOptions[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		// Fills the passed object, not this, so one instance can act as a reader for instances
		// built by createObject.
		IxDataStreamMethodIXServicePortIFCheckoutReportOptions obj = (IxDataStreamMethodIXServicePortIFCheckoutReportOptions)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		obj.lockZ = (LockZ)_in.readObject ();

		// Return value.
		obj.ixdatastreamMethodReturn = (ReportOptions)_in.readObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutReportOptions obj = (IxDataStreamMethodIXServicePortIFCheckoutReportOptions)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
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
			ixdatastreamMethodReturn = targetInterface.checkoutReportOptions (ci, lockZ);
		}
		catch (Throwable e)
		{
			// Any Throwable, including a failed cast of the target, becomes text here, and the
			// result field stays as it was.
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			// Runs after success or failure, so a write after execute passes null for both
			// arguments.
			ci = null;
			lockZ = null;
		}
	}
}
