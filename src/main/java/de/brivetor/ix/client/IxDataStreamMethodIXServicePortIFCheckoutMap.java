/*
 * Bundles a checkoutMap call so it can be streamed. The request side carries ci, domainName, the
 * map id, an optional keyNames filter array and lockZ. execute runs the call against an
 * IXServicePortIF target and keeps the single MapData result or the error text. It then drops the
 * arguments so that only the outcome remains to be written back. read and write use the object
 * passed in, not this.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutMap implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public String	domainName;
  public String	id;
  public String[]	keyNames;
  public LockZ	lockZ;

  public MapData ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutMap();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Mirrors write field for field. The result is one MapData read with readObject, not an array
	 * as in the array-returning calls.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMap o = (IxDataStreamMethodIXServicePortIFCheckoutMap) obj;
		o.ci = (ClientInfo) is.readObject();
		o.domainName = is.readString();
		o.id = is.readString();
		o.keyNames = is.readArrayString();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (MapData) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMap o = (IxDataStreamMethodIXServicePortIFCheckoutMap) obj;
		os.writeObject(o.ci);
		os.writeString(o.domainName);
		os.writeString(o.id);
		os.writeArrayString(o.keyNames);
		os.writeObject(o.lockZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * Failures of any kind, including a target that is not an IXServicePortIF, leave the return
	 * field untouched and store the Throwable's toString text. All five arguments are set to null
	 * in finally, whether or not the call succeeded.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutMap(ci, domainName, id, keyNames, lockZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			domainName = null;
			id = null;
			keyNames = null;
			lockZ = null;
		}
	}

	/**
	 * keyNames shows its length and up to five names. With names k1 to k3 the output is
	 * "keyNames=#3[k1,k2,k3]"; with six or more it is the first five followed by ",...". The
	 * return value and error text are not printed.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutMap,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("domainName=").append(domainName);
		buf.append(",");		buf.append("id=").append(id);
		buf.append(",");		buf.append("keyNames=");
		if (keyNames != null)
		{
			buf.append("#").append(keyNames.length).append("[");
			for (int i = 0; i < keyNames.length; i++) {
				if (i != 0)
					buf.append(",");
				// Reached only once five names are written; the sixth slot gets "..." and the loop
				// ends.
				if (i == 5 && i < keyNames.length) {
					buf.append("...");
					break;
				}
				buf.append(keyNames[i]);
			}
			buf.append("]");
		}
		else
			buf.append("null");
		buf.append(",");		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
