/*
 * Carries a getExportZipUrl call: a client info and an export id go in, and a string comes back.
 * read and write move the values in one fixed order: client info, export id, result string,
 * exception string. Both sides must keep that order. execute calls the IXServicePortIF target,
 * keeps the returned string or the caught error text, and then clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetExportZipUrl implements IxDataStream.Serialize,
		IxDataStream.Method {

	public ClientInfo ci;
	public java.lang.String exportId;

	public String ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetExportZipUrl();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * The result is a plain string, so it takes readString just like the exception does. The
	 * matching slot in write must use writeString in the same position.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetExportZipUrl o = (IxDataStreamMethodIXServicePortIFGetExportZipUrl) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.exportId = (java.lang.String) is.readString();

		o.ixdatastreamMethodReturn = (String) is.readString();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetExportZipUrl o = (IxDataStreamMethodIXServicePortIFGetExportZipUrl) obj;
		os.writeObject(o.ci);
		os.writeString(o.exportId);

		os.writeString((String) o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * On any Throwable only the error text is set, and the result keeps its earlier value, which
	 * is null on a fresh instance. The finally block clears ci and exportId in both cases.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getExportZipUrl(ci, exportId);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			exportId = null;

		}
	}

	/**
	 * Lists the two arguments only, and both show as null once execute has run.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getExportZipUrl,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append(",");
		{
			buf.append("exportId=").append(exportId);
		}
		buf.append("]");
		return buf.toString();
	}

}
