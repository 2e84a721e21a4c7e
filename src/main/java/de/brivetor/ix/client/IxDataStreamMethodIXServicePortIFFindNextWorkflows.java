/*
 * Serializes a findNextWorkflows request and its answer for the IxDataStream. read and write
 * handle the arguments, the FindResult and the exception text in matching order. execute forwards
 * the arguments to the service, catches any failure as text, and finally clears ci and searchId.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindNextWorkflows implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String searchId;
	/**
	 * These are named index and maxResults here, where the other find classes in this package use
	 * idx and max. On the wire they still follow searchId as two ints, index first.
	 */
	public int index;
	public int maxResults;
	public FindResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindNextWorkflows();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextWorkflows o = (IxDataStreamMethodIXServicePortIFFindNextWorkflows)obj;
		o.ci = (ClientInfo)is.readObject();
		o.searchId = is.readString();
		o.index = is.readInt();
		o.maxResults = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextWorkflows o = (IxDataStreamMethodIXServicePortIFFindNextWorkflows)obj;
		os.writeObject(o.ci);
		os.writeString(o.searchId);
		os.writeInt(o.index);
		os.writeInt(o.maxResults);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			// The arguments go straight through. No check on the range of index or maxResults
			// happens before the call.
			ixdatastreamMethodReturn = 
				localTargetInterface.findNextWorkflows(ci, searchId, index, maxResults);
			
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Runs after both outcomes. The two ints are primitives and are not reset.
			ci = null;
			searchId = null;
		}
	}
	/**
	 * Uses the field names as labels, e.g.
	 * [findNextWorkflows,ci=…,searchId=s,index=0,maxResults=50]. The outcome fields are not
	 * printed.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("findNextWorkflows,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("searchId=").append(searchId);
		buf.append(",");
		buf.append("index=").append(index);
		buf.append(",");
		buf.append("maxResults=").append(maxResults);
		buf.append("]");
		return buf.toString();
	}
}
