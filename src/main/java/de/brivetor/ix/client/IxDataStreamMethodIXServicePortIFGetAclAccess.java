/*
 * Packages a getAclAccess request, its AclAccessResult and any failure text for the IxDataStream.
 * read and write keep the order ci, aai, result, exception. execute calls the service with ci and
 * aai, stores the result or the thrown text, and then nulls both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetAclAccess implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public AclAccessInfo aai;
	/**
	 * Set only when getAclAccess returns. If it throws, this keeps its prior value and
	 * ixdatastreamMethodException carries the outcome.
	 */
	public AclAccessResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetAclAccess();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Reading both arguments as objects with readObject means each may arrive as whatever the
	 * stream encoded, and the casts reject other types.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetAclAccess o = (IxDataStreamMethodIXServicePortIFGetAclAccess)obj;
		o.ci = (ClientInfo)is.readObject();
		o.aai = (AclAccessInfo)is.readObject();
		o.ixdatastreamMethodReturn = (AclAccessResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetAclAccess o = (IxDataStreamMethodIXServicePortIFGetAclAccess)obj;
		os.writeObject(o.ci);
		os.writeObject(o.aai);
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
				localTargetInterface.getAclAccess(ci, aai);
			
		} catch (Throwable e) {
			// Catches Throwable, so even a failed cast of targetInterface is reported here as
			// text.
			ixdatastreamMethodException = e.toString();
		} finally {
			// Clearing happens in finally, so write or toString after execute see null for ci and
			// aai.
			ci = null;
			aai = null;
		}
	}
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getAclAccess,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("aai=").append(aai);
		buf.append("]");
		return buf.toString();
	}
}
