/*
 * Carries one checkinSubs call on IXServicePortIF as a JSON message. The public fields hold the
 * three arguments and an error message. serialize and deserialize copy each field to and from a
 * JSONObject key of the same name. execute makes the call on a target object, so the argument
 * fields must be set, by deserialize or directly, before it runs. The call returns nothing, so the
 * exception text is the only outcome this class keeps.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinSubs implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinSubs.class);

    public ClientInfo ci;
    public SubsInfo[] deps;
    public LockZ unlockZ;
    /**
     * Only execute writes this field, and only when the call throws. Throwable.getMessage may
     * return null, so a null here does not prove the call succeeded.
     */
    public String jsonDataStreamMethodException;


	/**
	 * Gives a new instance with every field null, ready for deserialize to fill.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckinSubs();
	}

	/**
	 * Returns null, so this type provides no array of itself.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckinSubs o = (JsonMethodIXServicePortIFCheckinSubs) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// The key strings written here must match the ones deserialize reads, or that field is
		// lost on a round trip.
		os.writeArrayObject(jsObj, "deps", o.deps);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    	if (log.isDebugEnabled()) { log.debug("deserialize("); }
		JsonMethodIXServicePortIFCheckinSubs o = (JsonMethodIXServicePortIFCheckinSubs) obj;
    	if (log.isDebugEnabled()) { log.debug("read member ci"); }
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    	if (log.isDebugEnabled()) { log.debug("read member deps"); }
		// The element class is passed as a fully qualified name so the input stream can build a
		// SubsInfo[]. It must stay in step with the SubsInfo class.
		o.deps = (SubsInfo[]) (SubsInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.SubsInfo", "deps");
    	if (log.isDebugEnabled()) { log.debug("read member unlockZ"); }
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    	if (log.isDebugEnabled()) { log.debug("read exception"); }
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    	if (log.isDebugEnabled()) { log.debug(")deserialize"); }
    }

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * The cast sits inside the try, so a target that is not an IXServicePortIF ends as an
	 * exception message instead of propagating.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.checkinSubs(ci, deps, unlockZ);
		} catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		} finally {
		    // These run whether the call succeeded or threw. After execute, only the exception
		    // field still holds data from this call.
		    ci = null;
		    deps = null;
		    unlockZ = null;
		}
	}


}
