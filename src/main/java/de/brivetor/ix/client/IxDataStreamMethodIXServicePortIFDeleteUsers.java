/*
 * Packs one deleteUsers call on IXServicePortIF for an IxDataStream. Client info, an array of user
 * id strings, the unlock value and an error text are written and read in that fixed order. A
 * receiver builds the object through createObject, fills it with read and calls execute, which
 * invokes deleteUsers on the target and turns any Throwable into text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteUsers implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	/**
	 * May be null; the array is handed to deleteUsers as it is, and toString prints null for it.
	 */
	public String [] ids;
	public LockZ unlockZ;
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFDeleteUsers()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteUsers();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteUsers o = (IxDataStreamMethodIXServicePortIFDeleteUsers)obj;
		o.ci = (ClientInfo)is.readObject();
		o.ids = (String[])is.readArrayString();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteUsers o = (IxDataStreamMethodIXServicePortIFDeleteUsers)obj;
		// Order must match read: ci, ids, unlockZ, then the error text.
		os.writeObject(o.ci);
		os.writeArrayString((String[])o.ids);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	@Override
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.deleteUsers(ci, ids, unlockZ);
		} catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			ids = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("deleteUsers,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("ids=");
		if (ids != null) {
			buf.append("#").append(ids.length).append("[");
			// Twelve ids print as #12[ followed by the first five joined by commas and then ,...],
			// because the loop breaks at index 5.
			for (int i=0;i < ((String[])ids).length; i++) {
				if (i!=0) {
					buf.append(",");
				}
				if (i == 5 && i < ((String[])ids).length) {
					buf.append("...");
					break;
				}
				buf.append(((String[])ids)[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append(",");
		buf.append("unlockZ=").append(unlockZ);
		buf.append("]");
		return buf.toString();
	}
}
