/*
 * Carries a getContextTerms call and its ContextTerm array over the IxDataStream. The FindInfo,
 * field name and max count go out with ci. execute calls the service and keeps the returned array
 * or the failure text, then clears the reference arguments. The array travels with readArrayObject
 * and writeArrayObject, while single objects use readObject and writeObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetContextTerms implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public FindInfo findInfo;
	public String field;
	public int max;
	/**
	 * This is an array, so read and write use the array methods of the stream rather than
	 * readObject and writeObject.
	 */
	public ContextTerm ixdatastreamMethodReturn[];
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetContextTerms();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetContextTerms o = (IxDataStreamMethodIXServicePortIFGetContextTerms)obj;
		o.ci = (ClientInfo)is.readObject();
		o.findInfo = (FindInfo)is.readObject();
		o.field = is.readString();
		o.max = is.readInt();
		// The result of readArrayObject is cast to ContextTerm[]. An array of another component
		// type fails the cast with ClassCastException, thrown out of read.
		o.ixdatastreamMethodReturn = (ContextTerm[])(ContextTerm[])is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetContextTerms o = (IxDataStreamMethodIXServicePortIFGetContextTerms)obj;
		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
		os.writeString(o.field);
		os.writeInt(o.max);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			// The returned array is stored as given, with no copy made here.
			ixdatastreamMethodReturn = 
				localTargetInterface.getContextTerms(ci, findInfo, field, max);
			
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// ci, findInfo and field become null on every path, but max keeps its value.
			ci = null;
			findInfo = null;
			field = null;
		}
	}
	/**
	 * Prints the arguments only, e.g. [getContextTerms,ci=…,findInfo=…,field=f,max=10]. The array
	 * is not shown.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getContextTerms,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("findInfo=").append(findInfo);
		buf.append(",");
		buf.append("field=").append(field);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append("]");
		return buf.toString();
	}
}
