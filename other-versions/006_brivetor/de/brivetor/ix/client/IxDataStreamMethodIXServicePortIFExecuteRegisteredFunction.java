/*
 * Carries one executeRegisteredFunction call to an IXServicePortIF target: a function name and an
 * Any parameter go in, and an Any result comes back in ixdatastreamMethodReturn. read and write
 * stream inputs, result and exception text in one fixed order. execute fills either the result or
 * the exception text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction implements IxDataStream.Method {
	public ClientInfo ci;
	public String functionName;
	public Any param;
	public Any ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction o = (IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction) obj;
		o.ci = (ClientInfo) is.readObject();
		o.functionName = is.readString();
		o.param = (Any) is.readObject();
		// The result slot is part of every read and write, before and after execute alike.
		o.ixdatastreamMethodReturn = (Any) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction o = (IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction) obj;
		os.writeObject(o.ci);
		os.writeString(o.functionName);
		os.writeObject(o.param);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// Assigned only when the call returns; if it throws, the field keeps its earlier value
			// and the exception text is set instead.
			ixdatastreamMethodReturn = localTargetInterface.executeRegisteredFunction(ci, functionName, param);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// The inputs are cleared while ixdatastreamMethodReturn is kept for a later write.
			ci = null;
			functionName = null;
			param = null;
		}
	}
}
