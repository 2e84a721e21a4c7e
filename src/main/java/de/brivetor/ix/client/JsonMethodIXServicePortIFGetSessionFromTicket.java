/*
 * Wraps a getSessionFromTicket call on IXServicePortIF, with a ClientInfo and an int options value
 * as arguments and a LoginResult as reply. The fields are written to and read from a JSONObject
 * under their names, with options as an int, the result as a nested object and the error as a
 * string. execute calls the service, catches any Throwable, and clears ci at the end.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetSessionFromTicket implements
		JsonDataStream.Serialize, IxDataStream.Method {
	
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetSessionFromTicket.class);

	/* Member variables of JsonMethodIXServicePortIFGetSessionFromTicket.java */

	public ClientInfo ci;
	public int options;

	public LoginResult jsonDataStreamMethodReturn;
	/**
	 * execute fills this from the caught Throwable's getMessage(); it stays null if the call
	 * returns normally.
	 */
	public String jsonDataStreamMethodException; // null=OK

	/* Global methods of JsonMethodIXServicePortIFGetSessionFromTicket.java */

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		// Returns an empty wrapper with options set to 0.
		return new JsonMethodIXServicePortIFGetSessionFromTicket();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// size is ignored and no array is built.
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {

		// serialize JsonMethodIXServicePortIFGetSessionFromTicket
		JsonMethodIXServicePortIFGetSessionFromTicket o = (JsonMethodIXServicePortIFGetSessionFromTicket) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// options is written with writeInt and must be read with readInt under the same key.
		os.writeInt(jsObj, "options", o.options);

		// The LoginResult reply is written as a nested object next to the arguments.
		os.writeObject(jsObj, "jsonDataStreamMethodReturn",
				o.jsonDataStreamMethodReturn);

		os.writeString(jsObj, "jsonDataStreamMethodException",
				o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException {
		if ( log.isDebugEnabled()) log.debug("deserialize(");
		// deserialize JsonMethodIXServicePortIFGetSessionFromTicket
		JsonMethodIXServicePortIFGetSessionFromTicket o = (JsonMethodIXServicePortIFGetSessionFromTicket) obj;
		if ( log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if ( log.isDebugEnabled()) log.debug("read member options");
		o.options = is.readInt(jsObj, "options");

		if ( log.isDebugEnabled()) log.debug("read return");
		// The cast requires the stream to produce a LoginResult under this key.
		o.jsonDataStreamMethodReturn = (LoginResult) is.readObject(jsObj, "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj,
				"jsonDataStreamMethodException");
		if ( log.isDebugEnabled()) log.debug( ")deserialize");
	}

	/* Interface methods of JsonMethodIXServicePortIFGetSessionFromTicket.java */

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Failures, including a target that is not an IXServicePortIF, are caught within the try block
	 * and never escape.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface
					.getSessionFromTicket(ci, options);
		} catch (Throwable e) {
			// Only getMessage() is taken here, with no toString() fallback.
			jsonDataStreamMethodException = e.getMessage();
		} finally {
			// ci is released after the call, but options, being a primitive, keeps its value.
			ci = null;
		}
	}
}
