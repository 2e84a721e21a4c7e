/*
 * Packs one checkinUsers call on IXServicePortIF into fields that can be written to and read from
 * a JSONObject. The four arguments, an int array result and an error message are all public
 * fields. serialize and deserialize handle them under same-named keys in one fixed order. execute
 * casts the target, invokes checkinUsers with the argument fields, and stores either its result or
 * the message of whatever it throws. In both cases, execute then nulls the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinUsers implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinUsers.class);

    public ClientInfo ci;
    public UserInfo[] userInfos;
    public CheckinUsersZ checkinUsersZ;
    public LockZ unlockZ;
    /**
     * Holds the int array returned by checkinUsers. After a failed call it still holds its earlier
     * value, which on a fresh createObject instance is null.
     */
    public int[] jsonDataStreamMethodReturn;
    /**
     * Set only in execute's catch block. A message-less Throwable leaves it null, so check the
     * return field as well as this one.
     */
    public String jsonDataStreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckinUsers();
	}

	/**
	 * Returns null, so no array of this class is built by this method.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckinUsers o = (JsonMethodIXServicePortIFCheckinUsers) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// userInfos goes out through writeArrayObject and the result through writeArrayInt.
		// deserialize must use the matching read methods and keys.
		os.writeArrayObject(jsObj, "userInfos", o.userInfos);
		os.writeObject(jsObj, "checkinUsersZ", o.checkinUsersZ);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeArrayInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    	if (log.isDebugEnabled()) { log.debug("deserialize("); }
		JsonMethodIXServicePortIFCheckinUsers o = (JsonMethodIXServicePortIFCheckinUsers) obj;
    	if (log.isDebugEnabled()) { log.debug("read member ci"); }
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    	if (log.isDebugEnabled()) { log.debug("read member userInfos"); }
		// The element class name string lets the stream construct a UserInfo[]. It has to name the
		// UserInfo class exactly.
		o.userInfos = (UserInfo[]) (UserInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.UserInfo", "userInfos");
    	if (log.isDebugEnabled()) { log.debug("read member checkinUsersZ"); }
		o.checkinUsersZ = (CheckinUsersZ) is.readObject(jsObj, "checkinUsersZ");
    	if (log.isDebugEnabled()) { log.debug("read member unlockZ"); }
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    	if (log.isDebugEnabled()) { log.debug("read return"); }
		// The result is read back too, so a deserialized instance can carry an earlier outcome
		// into execute.
		o.jsonDataStreamMethodReturn = is.readArrayInt(jsObj, "jsonDataStreamMethodReturn");
    	if (log.isDebugEnabled()) { log.debug("read exception"); }
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    	if (log.isDebugEnabled()) { log.debug(")deserialize"); }
    }

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Because every Throwable is caught, including a ClassCastException from the cast, a failure
	 * is reported only through the exception field.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkinUsers(ci, userInfos, checkinUsersZ, unlockZ);
		} catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		} finally {
		    // The argument fields are released after the call, whether it returned or threw.
		    ci = null;
		    userInfos = null;
		    checkinUsersZ = null;
		    unlockZ = null;
		}
	}


}
