/*
 * Wraps one checkoutTranslateTerms call on IXServicePortIF as a JSON-mappable object. The fields
 * ci, termIds and lockZ carry the arguments, and the last two fields carry the result or an error
 * message. serialize and deserialize copy every field to and from a JSONObject keyed by field
 * name, working on their obj argument rather than on this. execute runs the call on a target
 * object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutTranslateTerms implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutTranslateTerms.class);
	
	public ClientInfo ci;
	public java.lang.String[] termIds;
	public LockZ lockZ;

	/**
	 * Set only when the call returns normally; after a throw it keeps its prior value, which is
	 * null on a fresh instance.
	 */
	public de.brivetor.ix.client.TranslateTerm[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckoutTranslateTerms();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckoutTranslateTerms o = (JsonMethodIXServicePortIFCheckoutTranslateTerms)obj;
			os.writeObject(jsObj, "ci", o.ci);
			os.writeArrayString(jsObj, "termIds", o.termIds);
			os.writeObject(jsObj, "lockZ", o.lockZ);

			os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
			os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
		log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckoutTranslateTerms o = (JsonMethodIXServicePortIFCheckoutTranslateTerms)obj;
		if (log.isDebugEnabled()) {
		log.debug("read member ci");
		}
			o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) {
		log.debug("read member termIds");
		}
			o.termIds = is.readArrayString(jsObj, "termIds");
		if (log.isDebugEnabled()) {
		log.debug("read member lockZ");
		}
			o.lockZ = (LockZ)is.readObject(jsObj, "lockZ");

		if (log.isDebugEnabled()) {
		log.debug("read return");
		}
			// The class name tells the stream which element type to build, and the cast throws
			// ClassCastException unless the returned array is a TranslateTerm[] at runtime.
			o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.TranslateTerm[])is.readArrayObject(jsObj, "de.brivetor.ix.client.TranslateTerm", "jsonDataStreamMethodReturn");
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

	/**
	 * Every Throwable is caught and kept as a message instead of propagating, including a
	 * ClassCastException when targetInterface is not an IXServicePortIF.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkoutTranslateTerms(ci, termIds, lockZ);
		} catch ( Throwable e) {
		jsonDataStreamMethodException = e.getMessage();
			return;
		} finally {
			// Runs on both paths, so after execute only the result and error fields still hold
			// values.
			ci = null;
			termIds = null;
			lockZ = null;
		}
	}
}
