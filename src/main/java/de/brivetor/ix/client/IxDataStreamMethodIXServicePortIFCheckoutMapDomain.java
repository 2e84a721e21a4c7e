/*
 * Packs a checkoutMapDomain request and its answer into one streamable object. read supplies ci,
 * domainName and lockZ. execute calls the IXServicePortIF target and keeps the MapDomain result or
 * the text of whatever was thrown. write then sends the object on with those three arguments
 * nulled. Reading and writing go through the object parameter, so the instance from createObject
 * can act as codec for others.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutMapDomain implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public String	domainName;
  public LockZ	lockZ;

  public MapDomain ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutMapDomain();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Fields come in the same order write puts them; the result is a single object, read with
	 * readObject.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMapDomain o = (IxDataStreamMethodIXServicePortIFCheckoutMapDomain) obj;
		o.ci = (ClientInfo) is.readObject();
		o.domainName = is.readString();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (MapDomain) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMapDomain o = (IxDataStreamMethodIXServicePortIFCheckoutMapDomain) obj;
		os.writeObject(o.ci);
		os.writeString(o.domainName);
		os.writeObject(o.lockZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * A thrown Throwable is turned into its toString text, and the return field keeps its earlier
	 * value. The finally block resets ci, domainName and lockZ on both paths, so a later write
	 * passes null for them.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutMapDomain(ci, domainName, lockZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			domainName = null;
			lockZ = null;
		}
	}

	/**
	 * Prints the method name and its three arguments; the MapDomain result and the error text are
	 * omitted.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutMapDomain,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("domainName=").append(domainName);
		buf.append(",");		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
