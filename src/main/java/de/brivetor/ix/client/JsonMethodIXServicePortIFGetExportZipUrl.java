/*
 * Wraps one getExportZipUrl call on IXServicePortIF as an object that carries both the call's
 * arguments and its outcome. serialize and deserialize copy ci, exportId, the returned string and
 * the exception text to and from a JSONObject, using keys equal to the field names. execute runs
 * the call on a given target, records either the result or the error text, and then drops the
 * argument references.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetExportZipUrl implements
		JsonDataStream.Serialize, IxDataStream.Method {
	
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetExportZipUrl.class);

	/* Member variables of JsonMethodIXServicePortIFGetExportZipUrl.java */

	public ClientInfo ci;
	public String exportId;

	public String jsonDataStreamMethodReturn;
	/**
	 * Holds the message of the caught Throwable, or its string form when that message is null.
	 */
	public String jsonDataStreamMethodException; // null=OK

	/* Global methods of JsonMethodIXServicePortIFGetExportZipUrl.java */

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		// Every field starts null, so a new instance carries no arguments and no result until it
		// is filled.
		return new JsonMethodIXServicePortIFGetExportZipUrl();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// The size argument is ignored, and no array of this wrapper is ever produced here.
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {

		// serialize JsonMethodIXServicePortIFGetExportZipUrl
		JsonMethodIXServicePortIFGetExportZipUrl o = (JsonMethodIXServicePortIFGetExportZipUrl) obj;
		// Each key must match the string read in deserialize, because values are looked up by name
		// rather than by position.
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "exportId", o.exportId);

		// The reply fields are written next to the arguments, so one JSON object can hold the
		// request, the reply, or both.
		os.writeString(jsObj, "jsonDataStreamMethodReturn",
				o.jsonDataStreamMethodReturn);

		os.writeString(jsObj, "jsonDataStreamMethodException",
				o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException {
		if ( log.isDebugEnabled()) log.debug("deserialize(");
		// deserialize JsonMethodIXServicePortIFGetExportZipUrl
		JsonMethodIXServicePortIFGetExportZipUrl o = (JsonMethodIXServicePortIFGetExportZipUrl) obj;
		if ( log.isDebugEnabled()) log.debug("read member ci");
		// The cast requires the stream to rebuild a ClientInfo under "ci"; any other type throws
		// ClassCastException out of deserialize.
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if ( log.isDebugEnabled()) log.debug("read member exportId");
		o.exportId = is.readString(jsObj, "exportId");

		if ( log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = is.readString(jsObj, "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj,
				"jsonDataStreamMethodException");
		if ( log.isDebugEnabled()) log.debug( ")deserialize");
	}

	/* Interface methods of JsonMethodIXServicePortIFGetExportZipUrl.java */

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * No exception leaves this method, because even a failed cast of the target ends up as text in
	 * jsonDataStreamMethodException.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.getExportZipUrl(
					ci, exportId);
		} catch (Throwable e) {
			// For example, new IllegalStateException() has no message, so the stored text is its
			// toString(), "java.lang.IllegalStateException".
			jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
		} finally {
			// This runs after both success and failure; only the argument fields are cleared, and
			// the result or exception text stays in place.
			ci = null;
			exportId = null;
		}
	}
}
