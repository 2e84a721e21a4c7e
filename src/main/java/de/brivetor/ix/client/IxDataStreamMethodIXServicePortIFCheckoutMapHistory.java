/*
 * Streams a checkoutMapHistory call. The call takes ci, domainName, mapId and a MapHistZ selector
 * and carries no lock argument. read fills those fields, and execute calls the IXServicePortIF
 * target, storing the MapHist array or the error text. execute also clears the request fields so a
 * later write returns mainly the outcome. read and write operate on the supplied object rather
 * than this, so one instance can decode into instances made by createObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutMapHistory implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public String	domainName;
  public String	mapId;
  public MapHistZ	membersZ;

  public MapHist[] ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutMapHistory();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Order here is ci, domainName, mapId, membersZ, result array, exception. It has to track
	 * write step for step.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMapHistory o = (IxDataStreamMethodIXServicePortIFCheckoutMapHistory) obj;
		o.ci = (ClientInfo) is.readObject();
		o.domainName = is.readString();
		o.mapId = is.readString();
		o.membersZ = (MapHistZ) is.readObject();
		o.ixdatastreamMethodReturn = (MapHist[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMapHistory o = (IxDataStreamMethodIXServicePortIFCheckoutMapHistory) obj;
		os.writeObject(o.ci);
		os.writeString(o.domainName);
		os.writeString(o.mapId);
		os.writeObject(o.membersZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * A Throwable from the cast or the call is stored as its toString text, leaving the result at
	 * its prior value. The four request fields are nulled in finally regardless of outcome.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutMapHistory(ci, domainName, mapId, membersZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			domainName = null;
			mapId = null;
			membersZ = null;
		}
	}

	/**
	 * No array arguments here, so every field is appended directly; the result and exception are
	 * not shown.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutMapHistory,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("domainName=").append(domainName);
		buf.append(",");		buf.append("mapId=").append(mapId);
		buf.append(",");		buf.append("membersZ=").append(membersZ);
		buf.append("]");
		return buf.toString();
	}
}
