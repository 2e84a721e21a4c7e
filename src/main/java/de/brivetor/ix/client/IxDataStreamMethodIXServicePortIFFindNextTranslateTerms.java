/*
 * Moves a findNextTranslateTerms request and its reply through the IxDataStream. createObject
 * supplies an empty instance, and read populates it. execute invokes the method on the service and
 * records its FindResult or the thrown text. write serializes the fields in the same order read
 * consumes them, and the reference arguments are dropped once execute finishes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindNextTranslateTerms implements
        IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String searchId;
	public int idx;
	public int max;
	public FindResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/**
	 * The new instance has every field at its default, null or 0, until read fills it.
	 */
	public Object createObject() throws InstantiationException,
	        IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindNextTranslateTerms();
	}

	public Object createArray(int size) throws InstantiationException,
	        IllegalAccessException {
		return null;
	}

	/**
	 * Each readObject result is cast to its declared type. If the stream holds an object of
	 * another type, a ClassCastException is thrown here, outside any catch.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms o = (IxDataStreamMethodIXServicePortIFFindNextTranslateTerms) obj;
		o.ci = (ClientInfo) is.readObject();
		o.searchId = is.readString();
		o.idx = is.readInt();
		o.max = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms o = (IxDataStreamMethodIXServicePortIFFindNextTranslateTerms) obj;
		os.writeObject(o.ci);
		os.writeString(o.searchId);
		os.writeInt(o.idx);
		os.writeInt(o.max);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface
			        .findNextTranslateTerms(ci, searchId, idx, max);

		} catch (Throwable e) {
			// Any Throwable, Errors included, is turned into its toString text, so a failure
			// inside the service call never leaves execute as an exception.
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			searchId = null;
		}
	}

	/**
	 * Result and exception text are not included. The ints print in decimal, e.g.
	 * [findNextTranslateTerms,ci=…,searchId=s,idx=20,max=10].
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("findNextTranslateTerms,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("searchId=").append(searchId);
		buf.append(",");
		buf.append("idx=").append(idx);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append("]");
		return buf.toString();
	}
}
