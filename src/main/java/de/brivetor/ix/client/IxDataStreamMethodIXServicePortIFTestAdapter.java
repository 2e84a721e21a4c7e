/*
 * Wraps a testAdapter call on IXServicePortIF that carries ci, a function name fn and a params
 * string array, along with a string-array result and an exception slot. read and write transfer
 * these fields in declaration order, using the stream's string-array routines for params and the
 * result. execute calls the interface on the given target and stores either the returned array or
 * the exception text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFTestAdapter implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String fn;
	public String[] params;
	public String[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFTestAdapter();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFTestAdapter o = (IxDataStreamMethodIXServicePortIFTestAdapter) obj;
		o.ci = (ClientInfo) is.readObject();
		o.fn = is.readString();
		o.params = is.readArrayString();
		o.ixdatastreamMethodReturn = is.readArrayString();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFTestAdapter o = (IxDataStreamMethodIXServicePortIFTestAdapter) obj;
		os.writeObject(o.ci);
		os.writeString(o.fn);
		os.writeArrayString(o.params);
		os.writeArrayString(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// If the cast or the call fails, ixdatastreamMethodReturn is left untouched and the
			// catch records the failure instead.
			this.ixdatastreamMethodReturn = localTargetInterface.testAdapter(this.ci, this.fn, this.params);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
			return;
		} finally {
			// The arguments are cleared in finally, after the result or the exception has already
			// been stored.
			ci = null;
			fn = null;
			params = null;
		}
	}

	/**
	 * Prints the arguments only; ixdatastreamMethodReturn and the exception text are not shown.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("testAdapter,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("fn=").append(this.fn);
		buf.append(",");
		buf.append("params=");
		if (this.params != null) {
			buf.append("#").append(this.params.length).append("[");
			for (int i=0;i<this.params.length;i++) {
				if (i != 0) {
					buf.append(",");
				}
				// Stops after five elements: with 7 params the output is params=#7[a,b,c,d,e,...],
				// arrays of up to five elements print in full, and an empty array prints #0[].
				if (i == 5 && i < this.params.length) {
					buf.append("...");
					break;
				}
				buf.append(this.params[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append("]");
		return buf.toString();
	}
}
