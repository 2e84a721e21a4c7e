/*
 * Wraps one checkinTranslateTerms call on IXServicePortIF so it can travel as JSON. The fields
 * hold the three arguments, the returned String array and an error message. serialize and
 * deserialize map each field to a same-named key of a JSONObject, in matching order. execute runs
 * the call on a target object and stores its outcome in the return or exception field. The
 * argument fields must be filled before execute, and execute clears them afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinTranslateTerms implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinTranslateTerms.class);

    public ClientInfo ci;
    public TranslateTerm[] tterms;
    public LockZ unlockZ;
    /**
     * Set from the call's result. If the call throws, it keeps whatever it held before, for
     * example a value read by deserialize.
     */
    public String[] jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckinTranslateTerms();
	}

	/**
	 * Returns null, so no array of this type is built here.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckinTranslateTerms o = (JsonMethodIXServicePortIFCheckinTranslateTerms) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeArrayObject(jsObj, "tterms", o.tterms);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		// Each key must equal the one used in deserialize, otherwise the value does not survive
		// serialization.
		os.writeArrayString(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    	if (log.isDebugEnabled()) { log.debug("deserialize("); }
		JsonMethodIXServicePortIFCheckinTranslateTerms o = (JsonMethodIXServicePortIFCheckinTranslateTerms) obj;
    	if (log.isDebugEnabled()) { log.debug("read member ci"); }
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    	if (log.isDebugEnabled()) { log.debug("read member tterms"); }
		// The fully qualified element name lets the input stream create a TranslateTerm[] instead
		// of a plain object array.
		o.tterms = (TranslateTerm[]) (TranslateTerm[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.TranslateTerm", "tterms");
    	if (log.isDebugEnabled()) { log.debug("read member unlockZ"); }
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    	if (log.isDebugEnabled()) { log.debug("read return"); }
		o.jsonDataStreamMethodReturn = is.readArrayString(jsObj, "jsonDataStreamMethodReturn");
    	if (log.isDebugEnabled()) { log.debug("read exception"); }
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    	if (log.isDebugEnabled()) { log.debug(")deserialize"); }
    }

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			// A failed cast is caught below like any other Throwable, so execute itself never
			// throws.
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkinTranslateTerms(ci, tterms, unlockZ);
		} catch(Throwable e) {
			// Only the message is kept. A Throwable without a message leaves this field null,
			// which looks the same as success.
			jsonDataStreamMethodException = e.getMessage();
		} finally {
		    // Runs on success and on failure alike. It releases the argument objects so that only
		    // the return and exception fields stay set.
		    ci = null;
		    tterms = null;
		    unlockZ = null;
		}
	}


}
