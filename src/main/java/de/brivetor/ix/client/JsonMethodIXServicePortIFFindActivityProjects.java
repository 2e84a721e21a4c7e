/*
 * Turns a findActivityProjects call on IXServicePortIF into an object that can be written to and
 * read from a JSONObject. The ci and findInfo fields hold the arguments, and the ActivityProject
 * array or a failure message holds the outcome. serialize and deserialize use each field's name as
 * its key, and they handle the return through the array calls. execute runs the call on a target,
 * keeps the result or the message of the Throwable it caught, and nulls the arguments afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindActivityProjects implements JsonDataStream.Serialize, IxDataStream.Method
{
private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindActivityProjects.class);

	public ClientInfo ci;
	public FindActivityProjectsInfo findInfo;

	/**
	 * Written by execute only on a normal return; a thrown call leaves it unchanged.
	 */
	public ActivityProject[] jsonDataStreamMethodReturn;
	/**
	 * Carries getMessage() of whatever execute caught, including a failed cast of the target.
	 */
	public String jsonDataStreamMethodException;

	/**
	 * Each call yields a new, empty instance.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindActivityProjects();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
		JsonMethodIXServicePortIFFindActivityProjects o = (JsonMethodIXServicePortIFFindActivityProjects)obj;
		
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "findInfo", o.findInfo);

		// The key and the array form used here must agree with readArrayObject in deserialize.
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	@Override public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if(log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindActivityProjects o = (JsonMethodIXServicePortIFFindActivityProjects)obj;
		
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");

		if(log.isDebugEnabled()) log.debug("read member findInfo");
		o.findInfo = (FindActivityProjectsInfo)is.readObject(jsObj, "findInfo");

		if(log.isDebugEnabled()) log.debug("read return");
		// The element class is given as a plain string that the compiler cannot check. A stream
		// that builds some other array type makes the cast throw ClassCastException.
		o.jsonDataStreamMethodReturn = (ActivityProject[])(ActivityProject[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ActivityProject", "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}


	/**
	 * Matches the interface type that execute casts its target to.
	 */
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = ((IXServicePortIF)targetInterface);

			jsonDataStreamMethodReturn = localTargetInterface.findActivityProjects(ci, findInfo);
		}
		catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Runs whether the call succeeded or threw, leaving only the outcome fields set.
			ci = null;
			findInfo = null;
		}
	}
}
