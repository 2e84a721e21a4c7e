/*
 * Wraps a findClose call on IXServicePortIF, with ci and searchId as its arguments, as an object
 * that can travel as JSON. The object has no return field, so the only outcome it carries is a
 * failure message. serialize and deserialize move the three fields through a JSONObject, keyed by
 * field name. execute runs the call on a target, records the message of any Throwable, and clears
 * both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindClose implements JsonDataStream.Serialize, IxDataStream.Method
{
private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindClose.class);

	public ClientInfo ci;
	/**
	 * Travels as a plain string through writeString and readString rather than as an object.
	 */
	public String searchId;

	/**
	 * After execute, a non-null value here is the only sign in the object that the call failed.
	 */
	public String jsonDataStreamMethodException;

	/**
	 * Creates an empty instance for deserialize to fill.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindClose();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
		JsonMethodIXServicePortIFFindClose o = (JsonMethodIXServicePortIFFindClose)obj;
		
		os.writeObject(jsObj, "ci", o.ci);
		// The keys here must match the ones deserialize reads.
		os.writeString(jsObj, "searchId", o.searchId);

		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	@Override public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if(log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindClose o = (JsonMethodIXServicePortIFFindClose)obj;
		
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");

		if(log.isDebugEnabled()) log.debug("read member searchId");
		// Nothing is read for a return value, matching serialize, which writes none.
		o.searchId = is.readString(jsObj, "searchId");

		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}


	/**
	 * Matches the interface named in the cast inside execute.
	 */
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = ((IXServicePortIF)targetInterface);

			// Whatever findClose returns is not stored; success shows only as no exception message
			// being set.
			localTargetInterface.findClose(ci, searchId);
		}
		catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Both arguments are cleared after success and after failure.
			ci = null;
			searchId = null;
		}
	}
}
