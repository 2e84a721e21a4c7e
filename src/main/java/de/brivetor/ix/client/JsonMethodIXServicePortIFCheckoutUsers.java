/*
 * Turns a checkoutUsers call on IXServicePortIF into an object the JSON stream can carry. ci, ids,
 * checkoutUsersZ and lockZ are the four arguments, and the final two fields receive the returned
 * UserInfo array or an error message. serialize writes each field under its own name into a
 * JSONObject, and deserialize reads them back in the same order into obj. execute invokes the call
 * and then releases the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutUsers implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutUsers.class);
	
	public ClientInfo ci;
	public java.lang.String[] ids;
	public CheckoutUsersZ checkoutUsersZ;
	public LockZ lockZ;

	/**
	 * Stays at its previous value, which is null on a new instance, whenever the call throws.
	 */
	public de.brivetor.ix.client.UserInfo[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckoutUsers();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckoutUsers o = (JsonMethodIXServicePortIFCheckoutUsers)obj;
			os.writeObject(jsObj, "ci", o.ci);
			os.writeArrayString(jsObj, "ids", o.ids);
			os.writeObject(jsObj, "checkoutUsersZ", o.checkoutUsersZ);
			os.writeObject(jsObj, "lockZ", o.lockZ);

			// Unlike the read side, writing the array needs no element class name.
			os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
		log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckoutUsers o = (JsonMethodIXServicePortIFCheckoutUsers)obj;
		if (log.isDebugEnabled()) {
		log.debug("read member ci");
		}
			o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) {
		log.debug("read member ids");
		}
			o.ids = is.readArrayString(jsObj, "ids");
		if (log.isDebugEnabled()) {
		log.debug("read member checkoutUsersZ");
		}
			o.checkoutUsersZ = (CheckoutUsersZ)is.readObject(jsObj, "checkoutUsersZ");
		if (log.isDebugEnabled()) {
		log.debug("read member lockZ");
		}
			o.lockZ = (LockZ)is.readObject(jsObj, "lockZ");

		if (log.isDebugEnabled()) {
		log.debug("read return");
		}
			// The array that is read is cast to UserInfo[], so a runtime array of another type
			// makes the cast throw ClassCastException.
			o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.UserInfo[])is.readArrayObject(jsObj, "de.brivetor.ix.client.UserInfo", "jsonDataStreamMethodReturn");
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
			// The four fields are passed in declaration order, and the result replaces
			// jsonDataStreamMethodReturn only when no Throwable is raised.
			jsonDataStreamMethodReturn = localTargetInterface.checkoutUsers(ci, ids, checkoutUsersZ, lockZ);
		} catch ( Throwable e) {
		jsonDataStreamMethodException = e.getMessage();
			return;
		} finally {
			// Clearing happens in finally, so it also follows the early return in the catch block.
			ci = null;
			ids = null;
			checkoutUsersZ = null;
			lockZ = null;
		}
	}
}
