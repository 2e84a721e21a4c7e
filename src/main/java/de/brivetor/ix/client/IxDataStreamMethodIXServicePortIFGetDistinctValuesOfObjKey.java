/*
 * Carries one getDistinctValuesOfObjKey call as a flat record with three argument fields, a result
 * field and an exception text. read and write move these five values through an IxDataStream in
 * one fixed order: arguments first, then the result, then the exception. Both methods must keep
 * that order. execute casts the given target to IXServicePortIF, runs the call, stores its result
 * or the text of the caught error, and then clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey implements
		IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public java.lang.String okeyName;
	public ValuesOfObjKeyOptions opts;

	public ValuesOfObjKey ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Fields are filled in exactly the order write emits them, so changing the order in only one
	 * of the two methods misaligns every value after the change.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey o = (IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.okeyName = (java.lang.String) is.readString();
		o.opts = (de.brivetor.ix.client.ValuesOfObjKeyOptions) is.readObject();

		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.ValuesOfObjKey) is.readObject();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey o = (IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey) obj;
		os.writeObject(o.ci);
		os.writeString(o.okeyName);
		os.writeObject(o.opts);

		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable, whether from the cast or from the call, is turned into its toString text and
	 * leaves the result field unassigned. The finally block nulls the arguments in both cases, so
	 * a later write sends nulls in their slots.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getDistinctValuesOfObjKey(ci,
					okeyName, opts);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			okeyName = null;
			opts = null;

		}
	}

	/**
	 * Lists only the arguments, not the result or the exception. Once execute has run, each
	 * argument prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getDistinctValuesOfObjKey,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append(",");
		{
			buf.append("okeyName=").append(okeyName);
		}
		buf.append(",");
		{
			buf.append("opts=").append(opts);
		}
		buf.append("]");
		return buf.toString();
	}

}
