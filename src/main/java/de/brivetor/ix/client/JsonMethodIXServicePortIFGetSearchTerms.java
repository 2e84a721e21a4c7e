/*
 * Wraps a getSearchTerms call on IXServicePortIF, holding the ClientInfo, FindInfo and int
 * termType arguments and a String array result. serialize and deserialize move every field through
 * a JSONObject by field name, using writeInt/readInt for termType and the array-of-strings calls
 * for the result. execute invokes the service, stores either the array or error text, and clears
 * only the two object arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetSearchTerms implements
		JsonDataStream.Serialize, IxDataStream.Method {
	
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetSearchTerms.class);

	/* Member variables of JsonMethodIXServicePortIFGetSearchTerms.java */

	public ClientInfo ci;
	public FindInfo findInfo;
	public int termType;

	public String[] jsonDataStreamMethodReturn;
	/**
	 * Holds only the message of the caught Throwable; a Throwable without a message is recorded
	 * by its class name.
	 */
	public String jsonDataStreamMethodException; // null=OK

	/* Global methods of JsonMethodIXServicePortIFGetSearchTerms.java */

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		// A fresh instance starts with null references and termType 0.
		return new JsonMethodIXServicePortIFGetSearchTerms();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// Whatever size is requested, no array of this wrapper is created.
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {

		// serialize JsonMethodIXServicePortIFGetSearchTerms
		JsonMethodIXServicePortIFGetSearchTerms o = (JsonMethodIXServicePortIFGetSearchTerms) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "findInfo", o.findInfo);
		// termType goes out as a JSON int, so readInt must be used on the same key when reading.
		os.writeInt(jsObj, "termType", o.termType);

		// The result is written as an array of strings, not as one object, and it must be paired
		// with readArrayString below.
		os.writeArrayString(jsObj, "jsonDataStreamMethodReturn",
				o.jsonDataStreamMethodReturn);

		os.writeString(jsObj, "jsonDataStreamMethodException",
				o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException {
		if ( log.isDebugEnabled()) log.debug("deserialize(");
		// deserialize JsonMethodIXServicePortIFGetSearchTerms
		JsonMethodIXServicePortIFGetSearchTerms o = (JsonMethodIXServicePortIFGetSearchTerms) obj;
		if ( log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if ( log.isDebugEnabled()) log.debug("read member findInfo");
		// The FindInfo cast depends on the stream building that type for "findInfo"; anything else
		// throws ClassCastException.
		o.findInfo = (FindInfo) is.readObject(jsObj, "findInfo");
		if ( log.isDebugEnabled()) log.debug("read member termType");
		// As a primitive, termType cannot be null here.
		o.termType = is.readInt(jsObj, "termType");

		if ( log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = is.readArrayString(jsObj, "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj,
				"jsonDataStreamMethodException");
		if ( log.isDebugEnabled()) log.debug( ")deserialize");
	}

	/* Interface methods of JsonMethodIXServicePortIFGetSearchTerms.java */

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable, including a ClassCastException on the target, is converted to text instead of
	 * being propagated.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.getSearchTerms(
					ci, findInfo, termType);
		} catch (Throwable e) {
			// For example, new RuntimeException() carries no message, so toString() supplies
			// "java.lang.RuntimeException".
			jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
		} finally {
			// Only the object arguments are cleared; termType keeps its value after the call.
			ci = null;
			findInfo = null;
		}
	}
}
