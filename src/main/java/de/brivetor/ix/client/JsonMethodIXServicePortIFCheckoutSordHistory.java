/*
 * Wraps one call of checkoutSordHistory on IXServicePortIF, with ci and objId as inputs and a
 * SordHist array or an error message as output. serialize writes each field into a JSONObject
 * under its field name, and deserialize reads the same keys back into the instance it is given.
 * execute invokes the call on a target, keeps the array or the throwable's message, and clears
 * both inputs in finally, so it is run before the reply is serialized.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutSordHistory implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutSordHistory.class);
	
	/**
	 * Call inputs; both are nulled by execute after the call.
	 */
	public de.brivetor.ix.client.ClientInfo ci = null;
	public String objId = null;
	/**
	 * History entries returned by the call, written and read as an object array.
	 */
	public de.brivetor.ix.client.SordHist[] jsonDataStreamMethodReturn = null;
	/**
	 * Set from the throwable's message when the call fails.
	 */
	public String jsonDataStreamMethodException = null;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		// Returns a new instance with all fields null.
		return new JsonMethodIXServicePortIFCheckoutSordHistory();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
	
		JsonMethodIXServicePortIFCheckoutSordHistory o = (JsonMethodIXServicePortIFCheckoutSordHistory) obj;

		os.writeObject(jsObj, "ci", o.ci);
		// objId is a String, so it goes through writeString.
		os.writeString(jsObj, "objId", o.objId);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws JSONException
	{
		if ( log.isDebugEnabled() )
			log.debug("deserialize(");
		
		JsonMethodIXServicePortIFCheckoutSordHistory o = (JsonMethodIXServicePortIFCheckoutSordHistory) obj;
		
		if ( log.isDebugEnabled() )
			log.debug("read member ci");
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");

		if ( log.isDebugEnabled() )
			log.debug("read member objId");
		o.objId = (String) is.readString(jsObj, "objId");

		if ( log.isDebugEnabled() )
			log.debug("read return");
		// The class name string names the array's element type and must agree with the cast to
		// SordHist[].
		o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.SordHist[]) is.readArrayObject(jsObj,"de.brivetor.ix.client.SordHist", "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled() )
			log.debug("read exception");
		o.jsonDataStreamMethodException = (String) is.readString(jsObj, "jsonDataStreamMethodException");
		
		if ( log.isDebugEnabled() )
			log.debug(")deserialize");
		
	}

  public String getInterfaceName()
  {
		// Same interface name that execute casts its target to.
		return "IXServicePortIF";
  }

	public void execute(Object targetInterface) {
		try {
			// A wrong target type fails this cast, and the catch records that failure too.
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkoutSordHistory(ci, objId);
		}
		catch (Throwable e) {
			// Any Throwable ends here; only its message is kept.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Runs whether the call returned or threw.
			this.ci = null;
			this.objId = null;
		}
	}
}
