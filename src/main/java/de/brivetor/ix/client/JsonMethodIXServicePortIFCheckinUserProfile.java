/*
 * Turns one checkinUserProfile call on IXServicePortIF into a JSON-transportable object. Public
 * fields hold the three arguments and an error message. serialize writes them under fixed keys of
 * a JSONObject, and deserialize reads them back by the same keys. execute performs the call
 * against a target, records any thrown message, and then clears the arguments. The call has no
 * return value, so success shows only as no recorded message.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinUserProfile implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinUserProfile.class);

    public ClientInfo ci;
    public UserProfile userProfile;
    public LockZ unlockZ;
    /**
     * Filled only from a caught Throwable's message. It can remain null even after a failure, when
     * that Throwable carries no message.
     */
    public String jsonDataStreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckinUserProfile();
	}

	/**
	 * Returns null, so this class supplies no array of its own type.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckinUserProfile o = (JsonMethodIXServicePortIFCheckinUserProfile) obj;
		// The keys here must match those used by deserialize, or a round trip drops the field.
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "userProfile", o.userProfile);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    	if (log.isDebugEnabled()) { log.debug("deserialize("); }
		JsonMethodIXServicePortIFCheckinUserProfile o = (JsonMethodIXServicePortIFCheckinUserProfile) obj;
    	if (log.isDebugEnabled()) { log.debug("read member ci"); }
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    	if (log.isDebugEnabled()) { log.debug("read member userProfile"); }
		// userProfile is read as a single object, unlike the array members of the sibling check-in
		// classes.
		o.userProfile = (UserProfile) is.readObject(jsObj, "userProfile");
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
	 * Any Throwable from the cast or from the call is turned into the exception field, so callers
	 * of execute never see it thrown.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.checkinUserProfile(ci, userProfile, unlockZ);
		} catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		} finally {
		    // Cleared in finally, so the argument references are gone whether or not
		    // checkinUserProfile completed.
		    ci = null;
		    userProfile = null;
		    unlockZ = null;
		}
	}


}
