/*
 * Holds one checkoutSordHistory call as fields that an IxDataStream can read and write: a
 * ClientInfo, an objId string, a SordHist array result and an exception string. The result goes
 * through the array reader and writer rather than the single-object ones. Both sides keep the
 * order arguments, result, exception. execute calls the target with the arguments and then clears
 * them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// Method.
public class IxDataStreamMethodIXServicePortIFCheckoutSordHistory implements IxDataStream.Method {

// Fields.
	public ClientInfo			ci;
	public String				objId;
	public SordHist[]			ixdatastreamMethodReturn;
	public String				ixdatastreamMethodException;

// Constructor.
	public IxDataStreamMethodIXServicePortIFCheckoutSordHistory ()
	{
	}

// Create object.
	public Object createObject ()
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutSordHistory ();
	}

// Create array.
	public Object createArray (int length)
		throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutSordHistory[length];
	}

// Read.
	public void read (IxDataStream.Input _in, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSordHistory obj = (IxDataStreamMethodIXServicePortIFCheckoutSordHistory)_obj;

		// Parameter.
		obj.ci = (ClientInfo)_in.readObject ();
		obj.objId = _in.readString ();

		// Return value.
		obj.ixdatastreamMethodReturn = (SordHist[])_in.readArrayObject ();

		// Exception.
		obj.ixdatastreamMethodException = _in.readString ();
	}

// Write.
	public void write (IxDataStream.Output _out, Object _obj)
		throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutSordHistory obj = (IxDataStreamMethodIXServicePortIFCheckoutSordHistory)_obj;

		// Parameter.
		_out.writeObject (obj.ci);
		_out.writeString (obj.objId);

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
			ixdatastreamMethodReturn = targetInterface.checkoutSordHistory (ci, objId);
		}
		catch (Throwable e)
		{
			// Storing e.toString() keeps the failure's class name and, when present, its message
			// as text in place of the thrown object.
			ixdatastreamMethodException = e.toString ();
		}
		finally
		{
			ci = null;
			objId = null;
		}
	}
}
