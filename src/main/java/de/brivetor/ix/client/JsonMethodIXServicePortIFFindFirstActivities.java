/*
 * Wraps a findFirstActivities call on IXServicePortIF as an object that can travel as JSON. ci,
 * findInfo, max and activityZ are the arguments, and a FindResult or a failure message is the
 * outcome. serialize and deserialize carry all six fields through a JSONObject, keyed by field
 * name, with max written and read as an int. execute runs the call on a target, stores the result
 * or the message of any Throwable, and then clears the object arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindFirstActivities implements JsonDataStream.Serialize, IxDataStream.Method
{
private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindFirstActivities.class);

	public ClientInfo ci;
	public FindActivityInfo findInfo;
	/**
	 * As a primitive, max defaults to 0 in a new instance and is not reset by execute.
	 */
	public int max;
	public ActivityZ activityZ;

	/**
	 * Assigned only on a normal return from findFirstActivities.
	 */
	public FindResult jsonDataStreamMethodReturn;
	/**
	 * Holds getMessage() of any Throwable from execute, including a failed cast of the target.
	 */
	public String jsonDataStreamMethodException;

	/**
	 * Returns a new instance whose object fields are null and whose max is 0.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindFirstActivities();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
		JsonMethodIXServicePortIFFindFirstActivities o = (JsonMethodIXServicePortIFFindFirstActivities)obj;
		
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "findInfo", o.findInfo);
		// Keys and read and write methods must line up with deserialize; max goes through writeInt
		// and readInt.
		os.writeInt(jsObj, "max", o.max);
		os.writeObject(jsObj, "activityZ", o.activityZ);

		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	@Override public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if(log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindFirstActivities o = (JsonMethodIXServicePortIFFindFirstActivities)obj;
		
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");

		if(log.isDebugEnabled()) log.debug("read member findInfo");
		o.findInfo = (FindActivityInfo)is.readObject(jsObj, "findInfo");

		if(log.isDebugEnabled()) log.debug("read member max");
		o.max = is.readInt(jsObj, "max");

		if(log.isDebugEnabled()) log.debug("read member activityZ");
		// The casts throw ClassCastException if the stream yields another type for a key.
		o.activityZ = (ActivityZ)is.readObject(jsObj, "activityZ");

		if(log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = (FindResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}


	/**
	 * Names the interface that execute casts its target to.
	 */
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = ((IXServicePortIF)targetInterface);

			// The arguments go to the call in the same order as the fields are declared.
			jsonDataStreamMethodReturn = localTargetInterface.findFirstActivities(ci, findInfo, max, activityZ);
		}
		catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Only the reference arguments are nulled; max keeps its value because an int cannot
			// be null.
			ci = null;
			findInfo = null;
			activityZ = null;
		}
	}
}
