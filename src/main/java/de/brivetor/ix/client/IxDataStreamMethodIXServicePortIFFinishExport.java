/*
 * Carries a finishExport call over the IxDataStream. That call returns nothing, so only ci,
 * exportId and the failure text are serialized. A reply can show failure only through a non-null
 * exception text. execute clears both arguments afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFinishExport implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String exportId;
	/**
	 * This is the only outcome field. On an instance from createObject it stays null when
	 * finishExport returns normally.
	 */
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFinishExport();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Reads ci, exportId, then the exception text, mirroring the order of write.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFinishExport o = (IxDataStreamMethodIXServicePortIFFinishExport)obj;
		o.ci = (ClientInfo)is.readObject();
		o.exportId = is.readString();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFinishExport o = (IxDataStreamMethodIXServicePortIFFinishExport)obj;
		os.writeObject(o.ci);
		os.writeString(o.exportId);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}	
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.finishExport(ci, exportId);

			
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Both arguments are released after the call, so a later toString prints ci=null and
			// exportId=null.
			ci = null;
			exportId = null;
		}
	}
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("finishExport,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("exportId=").append(exportId);
		buf.append("]");
		return buf.toString();
	}
}
