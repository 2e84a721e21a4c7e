/*
 * Wraps a getSessionInfos call on IXServicePortIF, which takes a ClientInfo and SessionInfoParams
 * and returns an array of SessionInfo. serialize and deserialize pass these through a JSONObject
 * by field name, writing the result with the object-array calls. execute stores either the array
 * or the error message, then clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetSessionInfos implements
		JsonDataStream.Serialize, IxDataStream.Method {
	
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetSessionInfos.class);

	/* Member variables of JsonMethodIXServicePortIFGetSessionInfos.java */

	public ClientInfo ci;
	public SessionInfoParams params;

	public SessionInfo[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException; // null=OK

	/* Global methods of JsonMethodIXServicePortIFGetSessionInfos.java */

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		// The new instance has null arguments and no result.
		return new JsonMethodIXServicePortIFGetSessionInfos();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// No array of this wrapper is ever created.
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {

		// serialize JsonMethodIXServicePortIFGetSessionInfos
		JsonMethodIXServicePortIFGetSessionInfos o = (JsonMethodIXServicePortIFGetSessionInfos) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// params is written as a nested object, so the stream must know how to serialize
		// SessionInfoParams.
		os.writeObject(jsObj, "params", o.params);

		// Each array element is written as an object, and readArrayObject below must be told the
		// element class to rebuild it.
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn",
				o.jsonDataStreamMethodReturn);

		os.writeString(jsObj, "jsonDataStreamMethodException",
				o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException {
		if ( log.isDebugEnabled()) log.debug("deserialize(");
		// deserialize JsonMethodIXServicePortIFGetSessionInfos
		JsonMethodIXServicePortIFGetSessionInfos o = (JsonMethodIXServicePortIFGetSessionInfos) obj;
		if ( log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if ( log.isDebugEnabled()) log.debug("read member params");
		// The cast assumes "params" decodes to SessionInfoParams; otherwise deserialize throws
		// ClassCastException.
		o.params = (SessionInfoParams) is.readObject(jsObj, "params");

		if ( log.isDebugEnabled()) log.debug("read return");
		// The element class is passed by its fully qualified name, so renaming or moving
		// SessionInfo breaks this string, and the cast to SessionInfo[] holds only if the stream
		// builds an array of that component type.
		o.jsonDataStreamMethodReturn = (SessionInfo[]) is.readArrayObject(jsObj,
				"de.brivetor.ix.client.SessionInfo", "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj,
				"jsonDataStreamMethodException");
		if ( log.isDebugEnabled()) log.debug( ")deserialize");
	}

	/* Interface methods of JsonMethodIXServicePortIFGetSessionInfos.java */

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Every Throwable, including a failed cast of the target, is turned into the exception field.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.getSessionInfos(
					ci, params);
		} catch (Throwable e) {
			// getMessage() is stored as is.
			jsonDataStreamMethodException = e.getMessage();
		} finally {
			// Both argument references are released after success or failure, and the returned
			// array is kept.
			ci = null;
			params = null;
		}
	}
}
