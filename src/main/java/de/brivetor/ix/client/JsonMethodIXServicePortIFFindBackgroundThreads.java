/*
 * Packs a findBackgroundThreads call on IXServicePortIF into an object that can travel as JSON. ci
 * and findBackgroundThreadOptions are the inputs, and a FindResult or the message of a failure is
 * the output. serialize writes and deserialize reads all four fields in a JSONObject, keyed by
 * field name. execute calls the method on a target object, captures the result or the message of
 * any Throwable, and in every case clears both inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindBackgroundThreads implements JsonDataStream.Serialize, IxDataStream.Method
{
private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindBackgroundThreads.class);

	public ClientInfo ci;
	public FindBackgroundThreadOptions findBackgroundThreadOptions;

	/**
	 * Set only when findBackgroundThreads returns without throwing; otherwise it keeps its earlier
	 * value.
	 */
	public FindResult jsonDataStreamMethodReturn;
	/**
	 * Filled from getMessage() of any Throwable caught in execute, a cast failure on the target
	 * included.
	 */
	public String jsonDataStreamMethodException;

	/**
	 * Yields a new instance with all fields null, ready for deserialize to fill.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindBackgroundThreads();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
		JsonMethodIXServicePortIFFindBackgroundThreads o = (JsonMethodIXServicePortIFFindBackgroundThreads)obj;
		
		// Keys written here must match the ones read in deserialize, or the value is not restored
		// under its field.
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "findBackgroundThreadOptions", o.findBackgroundThreadOptions);

		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	@Override public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if(log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindBackgroundThreads o = (JsonMethodIXServicePortIFFindBackgroundThreads)obj;
		
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");

		if(log.isDebugEnabled()) log.debug("read member findBackgroundThreadOptions");
		o.findBackgroundThreadOptions = (FindBackgroundThreadOptions)is.readObject(jsObj, "findBackgroundThreadOptions");

		if(log.isDebugEnabled()) log.debug("read return");
		// The cast fails with ClassCastException if the stream supplies something other than a
		// FindResult for this key.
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

			// Any Throwable from the cast or the call is caught below, so execute itself does not
			// throw.
			jsonDataStreamMethodReturn = localTargetInterface.findBackgroundThreads(ci, findBackgroundThreadOptions);
		}
		catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Runs after both outcomes, so only the result and exception fields survive execute.
			ci = null;
			findBackgroundThreadOptions = null;
		}
	}
}
