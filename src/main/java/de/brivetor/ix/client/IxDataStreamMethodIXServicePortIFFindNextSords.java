/*
 * Carries one findNextSords call over the IxDataStream. read fills the argument fields. execute
 * runs the call on a service object and keeps either its FindResult or the text of whatever it
 * threw. write sends the same fields in the same order. Once execute ends, the reference arguments
 * are nulled, so only idx, max and the outcome keep their values.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindNextSords implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String searchId;
	public int idx;
	public int max;
	public SordZ sordZ;
	public FindResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindNextSords();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Field order must match write exactly: arguments, then result, then exception text. The
	 * stream carries no field names, so a change on one side alone misaligns every later value.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextSords o = (IxDataStreamMethodIXServicePortIFFindNextSords)obj;
		o.ci = (ClientInfo)is.readObject();
		o.searchId = is.readString();
		o.idx = is.readInt();
		o.max = is.readInt();
		o.sordZ = (SordZ)is.readObject();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextSords o = (IxDataStreamMethodIXServicePortIFFindNextSords)obj;
		os.writeObject(o.ci);
		os.writeString(o.searchId);
		os.writeInt(o.idx);
		os.writeInt(o.max);
		os.writeObject(o.sordZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = 
				localTargetInterface.findNextSords(ci, searchId, idx, max, sordZ);
			
		} catch (Throwable e) {
			// Throwable.toString gives the class name and message, e.g. new IOException("x")
			// becomes "java.io.IOException: x". The return field then keeps whatever value it had.
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			searchId = null;
			sordZ = null;
		}
	}
	/**
	 * Shows the arguments only, e.g. [findNextSords,ci=…,searchId=s,idx=0,max=10,sordZ=…]. Called
	 * after execute, ci, searchId and sordZ print as null.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("findNextSords,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("searchId=").append(searchId);
		buf.append(",");
		buf.append("idx=").append(idx);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append(",");
		buf.append("sordZ=").append(sordZ);
		buf.append("]");
		return buf.toString();
	}
}
