/*
 * Serializable form of a deleteTranslateTerms call on IXServicePortIF, sent over an IxDataStream.
 * write emits the client info, the term id strings, the unlock value and the error text, and read
 * must take them back in exactly that order. On the receiving side, execute passes the three
 * arguments to the target and records any failure as text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteTranslateTerms implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String [] termIds;
	public LockZ unlockZ;
	/**
	 * Filled only in the catch of execute, as the Throwable's toString(), and written last by
	 * write.
	 */
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFDeleteTranslateTerms()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteTranslateTerms();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms o = (IxDataStreamMethodIXServicePortIFDeleteTranslateTerms)obj;
		o.ci = (ClientInfo)is.readObject();
		// Term ids use the string array reader, matching writeArrayString in write.
		o.termIds = (String[])is.readArrayString();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms o = (IxDataStreamMethodIXServicePortIFDeleteTranslateTerms)obj;
		os.writeObject(o.ci);
		os.writeArrayString((String[])o.termIds);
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
			localTargetInterface.deleteTranslateTerms(ci, termIds, unlockZ);
		} catch (Throwable e)
		{
			// Catching Throwable keeps execute from throwing at all, so a failure shows only
			// through this field.
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			termIds = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("deleteTranslateTerms,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("termIds=");
		if (termIds != null) {
			buf.append("#").append(termIds.length).append("[");
			// A null array prints as null; otherwise six terms a..f give #6[a,b,c,d,e,...].
			for (int i=0;i < ((String[])termIds).length; i++) {
				if (i!=0) {
					buf.append(",");
				}
				if (i == 5 && i < ((String[])termIds).length) {
					buf.append("...");
					break;
				}
				buf.append(((String[])termIds)[i]);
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
