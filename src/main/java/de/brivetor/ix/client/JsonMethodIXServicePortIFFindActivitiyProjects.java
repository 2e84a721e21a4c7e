/*
 * Wraps one findActivityProjects call on IXServicePortIF as an object that can travel as JSON: ci
 * and findInfo are the arguments, and an ActivityProject array or a failure message is the
 * outcome. serialize and deserialize move all four fields through a JSONObject, keyed by field
 * name. The return value goes through the array read and write calls rather than the single-object
 * ones. execute invokes the call on the target, stores the array or the message of any Throwable,
 * and clears both arguments in every case.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindActivitiyProjects implements JsonDataStream.Serialize, IxDataStream.Method
{
private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindActivitiyProjects.class);

	public ClientInfo ci;
	public FindActivityProjectsInfo findInfo;

	/**
	 * Assigned only when findActivityProjects returns normally; it is left untouched when the call
	 * throws.
	 */
	public ActivityProject[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	/**
	 * Returns a fresh instance with every field null.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindActivitiyProjects();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
		JsonMethodIXServicePortIFFindActivitiyProjects o = (JsonMethodIXServicePortIFFindActivitiyProjects)obj;
		
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "findInfo", o.findInfo);

		// An array goes through writeArrayObject here, and deserialize must read it back with
		// readArrayObject under the same key.
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	@Override public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if(log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindActivitiyProjects o = (JsonMethodIXServicePortIFFindActivitiyProjects)obj;
		
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");

		if(log.isDebugEnabled()) log.debug("read member findInfo");
		o.findInfo = (FindActivityProjectsInfo)is.readObject(jsObj, "findInfo");

		if(log.isDebugEnabled()) log.debug("read return");
		// The element type is named as a string, which the compiler does not check against
		// ActivityProject. The array cast fails with ClassCastException if the stream builds
		// another array type.
		o.jsonDataStreamMethodReturn = (ActivityProject[])(ActivityProject[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ActivityProject", "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}


	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Returns false on every call and reads no state.
	 */
	public boolean isAsync() {
		return false;
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = ((IXServicePortIF)targetInterface);

			// A wrong target type raises ClassCastException inside the try, so it ends up as a
			// message in jsonDataStreamMethodException rather than leaving execute.
			jsonDataStreamMethodReturn = localTargetInterface.findActivityProjects(ci, findInfo);
		}
		catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Both arguments are cleared after success and failure alike.
			ci = null;
			findInfo = null;
		}
	}
}
