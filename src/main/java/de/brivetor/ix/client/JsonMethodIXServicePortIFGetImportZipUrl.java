/*
 * Carries a single getImportZipUrl call on IXServicePortIF, namely the ClientInfo and importId
 * arguments plus the string result or an error text. serialize writes all four fields into a
 * JSONObject under their own names, and deserialize reads them back with the same keys. execute
 * casts the target, makes the call, catches every Throwable, and finally nulls out both argument
 * fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetImportZipUrl implements
		JsonDataStream.Serialize, IxDataStream.Method {
	
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetImportZipUrl.class);

	/* Member variables of JsonMethodIXServicePortIFGetImportZipUrl.java */

	public ClientInfo ci;
	public String importId;

	public String jsonDataStreamMethodReturn;
	/**
	 * Holds the message of the caught Throwable; a Throwable without a message is described by its
	 * string form instead.
	 */
	public String jsonDataStreamMethodException; // null=OK

	/* Global methods of JsonMethodIXServicePortIFGetImportZipUrl.java */

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		// Returns a blank instance whose fields the stream then sets through deserialize's obj
		// parameter.
		return new JsonMethodIXServicePortIFGetImportZipUrl();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// Arrays of this wrapper are not supported, so null is returned whatever the size.
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {

		// serialize JsonMethodIXServicePortIFGetImportZipUrl
		JsonMethodIXServicePortIFGetImportZipUrl o = (JsonMethodIXServicePortIFGetImportZipUrl) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// The key string "importId" must stay identical to the one in deserialize.
		os.writeString(jsObj, "importId", o.importId);

		os.writeString(jsObj, "jsonDataStreamMethodReturn",
				o.jsonDataStreamMethodReturn);

		// The exception text goes out as a plain string, and null there marks a call that
		// succeeded.
		os.writeString(jsObj, "jsonDataStreamMethodException",
				o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException {
		if ( log.isDebugEnabled()) log.debug("deserialize(");
		// deserialize JsonMethodIXServicePortIFGetImportZipUrl
		JsonMethodIXServicePortIFGetImportZipUrl o = (JsonMethodIXServicePortIFGetImportZipUrl) obj;
		if ( log.isDebugEnabled()) log.debug("read member ci");
		// The cast assumes the stream produces a ClientInfo for "ci"; a different type fails the
		// whole deserialize with ClassCastException.
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if ( log.isDebugEnabled()) log.debug("read member importId");
		o.importId = is.readString(jsObj, "importId");

		if ( log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = is.readString(jsObj, "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj,
				"jsonDataStreamMethodException");
		if ( log.isDebugEnabled()) log.debug( ")deserialize");
	}

	/* Interface methods of JsonMethodIXServicePortIFGetImportZipUrl.java */

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * A target that is not an IXServicePortIF throws inside the try block, so it is reported
	 * through the exception field rather than thrown to the caller.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.getImportZipUrl(
					ci, importId);
		} catch (Throwable e) {
			// A Throwable with the message "denied" stores "denied", while a message-less one
			// stores its class name via toString().
			jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
		} finally {
			// The argument references are released whether the call returned or threw.
			ci = null;
			importId = null;
		}
	}
}
