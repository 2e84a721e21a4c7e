/*
 * Packages a checkoutUserProfile call on IXServicePortIF for the JSON stream. The fields ci,
 * userProfile and lockZ hold the arguments, and jsonDataStreamMethodReturn and
 * jsonDataStreamMethodException hold the outcome. serialize and deserialize map all five fields to
 * same-named JSONObject keys on the obj passed in. execute performs the call against a target
 * object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutUserProfile implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutUserProfile.class);
	
	public ClientInfo ci;
	public UserProfile userProfile;
	public LockZ lockZ;

	public de.brivetor.ix.client.UserProfile jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckoutUserProfile();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckoutUserProfile o = (JsonMethodIXServicePortIFCheckoutUserProfile)obj;
			os.writeObject(jsObj, "ci", o.ci);
			os.writeObject(jsObj, "userProfile", o.userProfile);
			os.writeObject(jsObj, "lockZ", o.lockZ);

			os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
			os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
		log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckoutUserProfile o = (JsonMethodIXServicePortIFCheckoutUserProfile)obj;
		if (log.isDebugEnabled()) {
		log.debug("read member ci");
		}
			o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) {
		log.debug("read member userProfile");
		}
			o.userProfile = (UserProfile)is.readObject(jsObj, "userProfile");
		if (log.isDebugEnabled()) {
		log.debug("read member lockZ");
		}
			o.lockZ = (LockZ)is.readObject(jsObj, "lockZ");

		if (log.isDebugEnabled()) {
		log.debug("read return");
		}
			// readObject returns Object, so this cast throws ClassCastException if the stream
			// builds something other than a UserProfile for this key.
			o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.UserProfile)is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
	 * No failure escapes this method. Whatever is thrown, including a cast failure on
	 * targetInterface, ends up as its message in jsonDataStreamMethodException, and the return
	 * field is left untouched.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkoutUserProfile(ci, userProfile, lockZ);
		} catch ( Throwable e) {
		// Throwable.getMessage may be null, so an exception without a message leaves this field
		// null as well.
		jsonDataStreamMethodException = e.getMessage();
			return;
		} finally {
			// The finally block clears the three argument references whether the call returned or
			// threw.
			ci = null;
			userProfile = null;
			lockZ = null;
		}
	}
}
