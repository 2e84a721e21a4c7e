/*
 * Wraps a checkoutKeywords call for transport over an IxDataStream. The request side holds ci, the
 * kwids id array, keywordZ, an int limit max and lockZ. execute invokes the call on an
 * IXServicePortIF target and stores the Keyword array or the error text. Its argument references
 * are then cleared before the object is written back. The codec methods act on the object handed
 * to them, so one instance from createObject can handle many.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutKeywords implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo	ci;
  public String[]	kwids;
  public KeywordZ	keywordZ;
  public int	max;
  public LockZ	lockZ;

  public Keyword[] ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckoutKeywords();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Field order must match write exactly. max is read as a plain int, so unlike the other
	 * arguments it has no null state.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutKeywords o = (IxDataStreamMethodIXServicePortIFCheckoutKeywords) obj;
		o.ci = (ClientInfo) is.readObject();
		o.kwids = is.readArrayString();
		o.keywordZ = (KeywordZ) is.readObject();
		o.max = is.readInt();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (Keyword[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckoutKeywords o = (IxDataStreamMethodIXServicePortIFCheckoutKeywords) obj;
		os.writeObject(o.ci);
		os.writeArrayString(o.kwids);
		os.writeObject(o.keywordZ);
		os.writeInt(o.max);
		os.writeObject(o.lockZ);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * A Throwable from the call or from the cast becomes its toString text. In that case
	 * ixdatastreamMethodReturn keeps whatever it held before. The finally block clears the four
	 * reference arguments; max is a primitive and keeps its value.
	 */
	public void execute(Object targetInterface)
	{
		try	{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkoutKeywords(ci, kwids, keywordZ, max, lockZ);
		}
		catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			kwids = null;
			keywordZ = null;
			lockZ = null;
		}
	}

	/**
	 * Arrays print as "#" plus the length, then at most five elements. For example, seven ids a to
	 * g give "#7[a,b,c,d,e,...]", exactly five give "#5[a,b,c,d,e]", and a null array prints
	 * "null".
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutKeywords,");
		buf.append("ci=").append(ci);
		buf.append(",");		buf.append("kwids=");
		if (kwids != null)
		{
			buf.append("#").append(kwids.length).append("[");
			for (int i = 0; i < kwids.length; i++) {
				if (i != 0)
					buf.append(",");
				// At index 5 the comma from the line above is already written. "..." takes the
				// sixth element's place, and the loop stops.
				if (i == 5 && i < kwids.length) {
					buf.append("...");
					break;
				}
				buf.append(kwids[i]);
			}
			buf.append("]");
		}
		else
			buf.append("null");
		buf.append(",");		buf.append("keywordZ=").append(keywordZ);
		buf.append(",");		buf.append("max=").append(max);
		buf.append(",");		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
