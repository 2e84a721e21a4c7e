/*
 * Wraps a cleanupStart call on IXServicePortIF, with arguments ci and deleteOptions, as an object
 * the JSON stream can carry along with a boolean result and an error message. serialize and
 * deserialize move the four fields between obj and a JSONObject. execute runs the call on a target
 * and then drops the two arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCleanupStart implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCleanupStart.class);
	
	public ClientInfo ci;
	public DeleteOptions deleteOptions;

	/**
	 * A primitive, so it cannot be absent. It stays false on a fresh instance when the call
	 * throws, which leaves the error field as the only sign of failure.
	 */
	public boolean jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCleanupStart();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCleanupStart o = (JsonMethodIXServicePortIFCleanupStart)obj;
			os.writeObject(jsObj, "ci", o.ci);
			os.writeObject(jsObj, "deleteOptions", o.deleteOptions);

			os.writeBoolean(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
			os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
		log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCleanupStart o = (JsonMethodIXServicePortIFCleanupStart)obj;
		if (log.isDebugEnabled()) {
		log.debug("read member ci");
		}
			o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) {
		log.debug("read member deleteOptions");
		}
			o.deleteOptions = (DeleteOptions)is.readObject(jsObj, "deleteOptions");

		if (log.isDebugEnabled()) {
		log.debug("read return");
		}
		o.jsonDataStreamMethodReturn = is.readBoolean(jsObj, "jsonDataStreamMethodReturn");
		if (log.isDebugEnabled()) {
		log.debug("read exception");
		}
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if (log.isDebugEnabled()) {
		log.debug(")deserialize");
		}
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			// The boolean from cleanupStart is stored only if the call completes, since a throw
			// skips the assignment.
			jsonDataStreamMethodReturn = localTargetInterface.cleanupStart(ci, deleteOptions);
		} catch ( Throwable e) {
		// Holds null when the caught Throwable carries no message.
		jsonDataStreamMethodException = e.getMessage();
			return;
		} finally {
			// Runs after both the normal return and the catch block's return.
			ci = null;
			deleteOptions = null;
		}
	}
}
