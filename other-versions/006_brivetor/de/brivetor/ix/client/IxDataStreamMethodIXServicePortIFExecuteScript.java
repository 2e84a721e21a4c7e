/*
 * Carries one executeScript call to an IXServicePortIF target: ci and a params object go in, and
 * an ExecuteScriptResult comes back. read and write stream the four fields in one fixed order.
 * execute stores either the result or the text of whatever was thrown, then clears the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFExecuteScript implements IxDataStream.Method {
	public ClientInfo ci;
	public ExecuteScriptParams params;
	public ExecuteScriptResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFExecuteScript object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFExecuteScript();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFExecuteScript[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFExecuteScript[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFExecuteScript o = (IxDataStreamMethodIXServicePortIFExecuteScript) obj;
		o.ci = (ClientInfo) is.readObject();
		o.params = (ExecuteScriptParams) is.readObject();
		// The result is read even for a request, because the stream format has no separate shape
		// for calls and replies.
		o.ixdatastreamMethodReturn = (ExecuteScriptResult) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFExecuteScript o = (IxDataStreamMethodIXServicePortIFExecuteScript) obj;
		os.writeObject(o.ci);
		os.writeObject(o.params);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// When the call throws, this assignment never happens, so the previous value stays.
			ixdatastreamMethodReturn = localTargetInterface.executeScript(ci, params);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// ci and params are released in finally; the result field is left for a later write.
			ci = null;
			params = null;
		}
	}
}
