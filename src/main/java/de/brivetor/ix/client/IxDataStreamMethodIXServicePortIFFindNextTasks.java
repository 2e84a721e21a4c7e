/*
 * Wraps a findNextTasks request and its outcome for the IxDataStream. read and write move the four
 * arguments, the FindResult and the failure text in one fixed order. execute runs the call on the
 * given service object and fills the result on success or the exception text on failure. It then
 * drops the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindNextTasks implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String searchId;
	public int idx;
	public int max;
	/**
	 * Left untouched when the call throws, so on an instance from createObject it stays null in
	 * that case.
	 */
	public FindResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindNextTasks();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextTasks o = (IxDataStreamMethodIXServicePortIFFindNextTasks)obj;
		o.ci = (ClientInfo)is.readObject();
		o.searchId = is.readString();
		o.idx = is.readInt();
		o.max = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindNextTasks o = (IxDataStreamMethodIXServicePortIFFindNextTasks)obj;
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
			// The cast sits inside the try, so a target of the wrong type ends up as recorded
			// ClassCastException text instead of propagating out of execute.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = 
				localTargetInterface.findNextTasks(ci, searchId, idx, max);
			
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Cleared whether the call succeeded or not. A write after execute therefore sends
			// null for ci and searchId, while idx and max keep their values.
			ci = null;
			searchId = null;
		}
	}
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("findNextTasks,");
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
