/*
 * Wraps a getServerInfoDM call on IXServicePortIF, with a ClientInfo as input and a ServerInfoDM
 * as output. Fields pass to and from a JSONObject under their own names, the argument and result
 * as nested objects and the error as a string. execute records whichever outcome occurs and then
 * clears ci, so after it runs only the reply fields still hold data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFGetServerInfoDM implements
		JsonDataStream.Serialize, IxDataStream.Method {
	
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFGetServerInfoDM.class);

	/* Member variables of JsonMethodIXServicePortIFGetServerInfoDM.java */

	public ClientInfo ci;

	public ServerInfoDM jsonDataStreamMethodReturn;
	/**
	 * Holds the message of the caught Throwable; a Throwable without a message is described by
	 * its toString().
	 */
	public String jsonDataStreamMethodException; // null=OK

	/* Global methods of JsonMethodIXServicePortIFGetServerInfoDM.java */

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		// All fields start null, and the stream fills them during deserialize.
		return new JsonMethodIXServicePortIFGetServerInfoDM();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// Array creation is not supported, so null is returned.
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {

		// serialize JsonMethodIXServicePortIFGetServerInfoDM
		JsonMethodIXServicePortIFGetServerInfoDM o = (JsonMethodIXServicePortIFGetServerInfoDM) obj;
		os.writeObject(jsObj, "ci", o.ci);

		// The result is written as a nested object and must be read back under the same key with a
		// ServerInfoDM cast.
		os.writeObject(jsObj, "jsonDataStreamMethodReturn",
				o.jsonDataStreamMethodReturn);

		os.writeString(jsObj, "jsonDataStreamMethodException",
				o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException {
		if ( log.isDebugEnabled()) log.debug("deserialize(");
		// deserialize JsonMethodIXServicePortIFGetServerInfoDM
		JsonMethodIXServicePortIFGetServerInfoDM o = (JsonMethodIXServicePortIFGetServerInfoDM) obj;
		if ( log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");

		if ( log.isDebugEnabled()) log.debug("read return");
		// The cast assumes the stream rebuilt a ServerInfoDM; any other type throws
		// ClassCastException.
		o.jsonDataStreamMethodReturn = (ServerInfoDM) is.readObject(jsObj, "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj,
				"jsonDataStreamMethodException");
		if ( log.isDebugEnabled()) log.debug( ")deserialize");
	}

	/* Interface methods of JsonMethodIXServicePortIFGetServerInfoDM.java */

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Nothing is thrown to the caller, because a wrong target type or a failing service call is
	 * caught the same way.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface
					.getServerInfoDM(ci);
		} catch (Throwable e) {
			// A message such as "timeout" is stored as is, and a missing message falls back to
			// toString(), which gives the class name.
			jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
		} finally {
			// ci is cleared on both paths, leaving only the reply fields set.
			ci = null;
		}
	}
}
