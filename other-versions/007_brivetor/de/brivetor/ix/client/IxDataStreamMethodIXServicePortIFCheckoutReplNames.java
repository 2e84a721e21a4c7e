/*
 * Carries one checkoutReplNames call across an IxDataStream. read fills the ci and lockZ arguments
 * on a given object. execute runs the call on an IXServicePortIF target and keeps either the
 * returned ReplSetName array or the error text. write then sends the object back with its argument
 * fields cleared. read and write work on the object passed in rather than on this, so an instance
 * from createObject can encode and decode other instances.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutReplNames implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public LockZ	lockZ;

  public ReplSetName[] ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutReplNames();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Reads fields in exactly the order write emits them: ci, lockZ, return array, exception text.
	 * Reordering one side without the other misaligns every later field.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutReplNames o = (IxDataStreamMethodIXServicePortIFCheckoutReplNames) obj;
		o.ci = (ClientInfo) is.readObject();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (ReplSetName[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutReplNames o = (IxDataStreamMethodIXServicePortIFCheckoutReplNames) obj;
		os.writeObject(o.ci);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable is kept as its toString text, including a ClassCastException when the target
	 * is not an IXServicePortIF, and the return field then keeps its prior value. The finally
	 * block nulls both arguments, so a later write passes null for them beside the result.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutReplNames(ci, lockZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			lockZ = null;
		}
	}

	/**
	 * Shows the method name and arguments only; the return value and exception text are left out.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutReplNames,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
