/*
 * Wraps one call of checkoutSordTypes on IXServicePortIF: ci, an int array of ids, sordTypeZ and
 * lockZ go in, and a SordType array or an error message comes out. serialize writes each field
 * into a JSONObject under a key equal to its name, picking writeArrayInt for the ids,
 * writeArrayObject for the result and writeObject for the single objects. deserialize reads the
 * same keys with the matching readers and casts. execute calls the target, stores the array or the
 * throwable's message, and clears some arguments in finally, so a serialize after execute carries
 * the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutSordTypes implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutSordTypes.class);
	
	/**
	 * Arguments to checkoutSordTypes, passed in the order ci, sordTypeIds, sordTypeZ, lockZ.
	 */
	public de.brivetor.ix.client.ClientInfo ci = null;
	/**
	 * A primitive int array, handled by writeArrayInt and readArrayInt rather than the
	 * object-array methods.
	 */
	public int[] sordTypeIds = null;
	public de.brivetor.ix.client.SordTypeZ sordTypeZ = null;
	public de.brivetor.ix.client.LockZ lockZ = null;
	/**
	 * Array result of the call; left unchanged when the call throws.
	 */
	public de.brivetor.ix.client.SordType[] jsonDataStreamMethodReturn = null;
	/**
	 * Only the throwable's message text is stored here.
	 */
	public String jsonDataStreamMethodException = null;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		// Gives a new instance with every field null.
		return new JsonMethodIXServicePortIFCheckoutSordTypes();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
	
		JsonMethodIXServicePortIFCheckoutSordTypes o = (JsonMethodIXServicePortIFCheckoutSordTypes) obj;

		os.writeObject(jsObj, "ci", o.ci);
		// Each writer matches the field's type, and deserialize must use the paired reader for the
		// same key.
		os.writeArrayInt(jsObj, "sordTypeIds", o.sordTypeIds);
		os.writeObject(jsObj, "sordTypeZ", o.sordTypeZ);
		os.writeObject(jsObj, "lockZ", o.lockZ);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws JSONException
	{
		if ( log.isDebugEnabled() )
			log.debug("deserialize(");
		
		JsonMethodIXServicePortIFCheckoutSordTypes o = (JsonMethodIXServicePortIFCheckoutSordTypes) obj;
		
		if ( log.isDebugEnabled() )
			log.debug("read member ci");
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");

		if ( log.isDebugEnabled() )
			log.debug("read member sordTypeIds");
		// Cast to int[] to match what writeArrayInt wrote.
		o.sordTypeIds = (int[]) is.readArrayInt(jsObj, "sordTypeIds");

		if ( log.isDebugEnabled() )
			log.debug("read member sordTypeZ");
		o.sordTypeZ = (de.brivetor.ix.client.SordTypeZ) is.readObject(jsObj, "sordTypeZ");

		if ( log.isDebugEnabled() )
			log.debug("read member lockZ");
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject(jsObj, "lockZ");

		if ( log.isDebugEnabled() )
			log.debug("read return");
		// The element class name string must agree with the cast to SordType[].
		o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.SordType[]) is.readArrayObject(jsObj,"de.brivetor.ix.client.SordType", "jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled() )
			log.debug("read exception");
		o.jsonDataStreamMethodException = (String) is.readString(jsObj, "jsonDataStreamMethodException");
		
		if ( log.isDebugEnabled() )
			log.debug(")deserialize");
		
	}

  public String getInterfaceName()
  {
		// Must match the interface type used in execute.
		return "IXServicePortIF";
  }

	public void execute(Object targetInterface) {
		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			// The cast above throws ClassCastException for a wrong target, which the catch turns
			// into an error message.
			jsonDataStreamMethodReturn = localTargetInterface.checkoutSordTypes(ci, sordTypeIds, sordTypeZ, lockZ);
		}
		catch (Throwable e) {
			// Throwable is caught, so no failure escapes execute.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// The finally block clears ci, sordTypeZ and lockZ after the call, on both success and
			// failure.
			this.ci = null;
			this.sordTypeZ = null;
			this.lockZ = null;
		}
	}
}
