/*
 * Wraps a getESWFromEditInfo call that takes a client info, an EditInfo array and options, and
 * yields a FileData array. Arrays go through readArrayObject and writeArrayObject, and single
 * objects through readObject and writeObject. read must follow write's order: client info, edit
 * infos, options, result, exception. execute hands the arguments to an IXServicePortIF target,
 * keeps the result or the error text, and then drops the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetESWFromEditInfo implements IxDataStream.Serialize,
		IxDataStream.Method {

	public ClientInfo ci;
	public de.brivetor.ix.client.EditInfo[] editInfos;
	public EditInfoEswOptions eswOptions;

	public FileData[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetESWFromEditInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Each readArrayObject result is cast straight to its typed array, so the stream must yield an
	 * EditInfo[] or a FileData[] at that position, or the cast throws ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetESWFromEditInfo o = (IxDataStreamMethodIXServicePortIFGetESWFromEditInfo) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.editInfos = (de.brivetor.ix.client.EditInfo[]) (de.brivetor.ix.client.EditInfo[]) is
				.readArrayObject();
		o.eswOptions = (de.brivetor.ix.client.EditInfoEswOptions) is.readObject();

		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.FileData[]) (de.brivetor.ix.client.FileData[]) is
				.readArrayObject();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetESWFromEditInfo o = (IxDataStreamMethodIXServicePortIFGetESWFromEditInfo) obj;
		os.writeObject(o.ci);
		os.writeArrayObject(o.editInfos);
		os.writeObject(o.eswOptions);

		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * A thrown Throwable becomes its toString text and the result stays unassigned. The finally
	 * block nulls all three arguments whether or not the call succeeded.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getESWFromEditInfo(ci, editInfos,
					eswOptions);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			editInfos = null;
			eswOptions = null;

		}
	}

	/**
	 * The result and the exception text are not printed, and each argument shows as null once
	 * execute has run.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getESWFromEditInfo,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append(",");
		{
			// Shows the array length and at most five elements. With seven entries e0..e6, the
			// loop appends e0 to e4; at i == 5 it adds a comma and "..." and breaks, giving
			// "#7[e0,e1,e2,e3,e4,...]". An array of five or fewer entries prints in full, and a
			// null array prints "null".
			buf.append("editInfos=");
			if (editInfos != null) {
				buf.append("#").append(editInfos.length).append("[");
				for (int i = 0; i < editInfos.length; i++) {
					if (i != 0) {
						buf.append(",");
					}
					if (i == 5 && i < editInfos.length) {
						buf.append("...");
						break;
					}
					buf.append(editInfos[i]);
				}
				buf.append("]");
			} else {
				buf.append("null");
			}
		}
		buf.append(",");
		{
			buf.append("eswOptions=").append(eswOptions);
		}
		buf.append("]");
		return buf.toString();
	}

}
