/*
 * Wraps a getEditInfoFromESW call that takes a client info, a FileData array and options, and
 * yields an EditInfo array. Arrays travel through readArrayObject and writeArrayObject, and single
 * objects through readObject and writeObject. read and write both use the order client info, file
 * datas, options, result, exception. execute runs the call on an IXServicePortIF target, keeps the
 * EditInfo array or the caught error text, and then drops the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetEditInfoFromESW implements IxDataStream.Serialize,
		IxDataStream.Method {

	public ClientInfo ci;
	public de.brivetor.ix.client.FileData[] fileDatas;
	public EditInfoEswOptions eswOptions;

	public EditInfo[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetEditInfoFromESW();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Each readArrayObject result is cast directly to FileData[] or EditInfo[], so the stream must
	 * produce that array type at that slot, or the cast throws ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetEditInfoFromESW o = (IxDataStreamMethodIXServicePortIFGetEditInfoFromESW) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.fileDatas = (de.brivetor.ix.client.FileData[]) (de.brivetor.ix.client.FileData[]) is
				.readArrayObject();
		o.eswOptions = (de.brivetor.ix.client.EditInfoEswOptions) is.readObject();

		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.EditInfo[]) (de.brivetor.ix.client.EditInfo[]) is
				.readArrayObject();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetEditInfoFromESW o = (IxDataStreamMethodIXServicePortIFGetEditInfoFromESW) obj;
		os.writeObject(o.ci);
		os.writeArrayObject(o.fileDatas);
		os.writeObject(o.eswOptions);

		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable is reduced to its toString text, and the result is then left unassigned. The
	 * finally block nulls all three arguments on success and on failure alike.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getEditInfoFromESW(ci, fileDatas,
					eswOptions);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			fileDatas = null;
			eswOptions = null;

		}
	}

	/**
	 * Prints only the arguments; the result and the exception are never included.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getEditInfoFromESW,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append(",");
		{
			// At most five FileData entries are shown after the length. For six entries f0..f5,
			// the output is "#6[f0,f1,f2,f3,f4,...]", since i == 5 appends the comma and "..." and
			// then stops. Exactly five entries print without "...".
			buf.append("fileDatas=");
			if (fileDatas != null) {
				buf.append("#").append(fileDatas.length).append("[");
				for (int i = 0; i < fileDatas.length; i++) {
					if (i != 0) {
						buf.append(",");
					}
					if (i == 5 && i < fileDatas.length) {
						buf.append("...");
						break;
					}
					buf.append(fileDatas[i]);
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
