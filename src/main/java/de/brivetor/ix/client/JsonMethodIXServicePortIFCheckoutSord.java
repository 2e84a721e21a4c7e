/*
 * Wraps one call of checkoutSord on IXServicePortIF, carrying ci, objId, editInfoZ and lockZ in
 * and an EditInfo result or an error message out. serialize and deserialize map each public field
 * to a JSONObject key of the same name, using string writers for objId and object writers for the
 * rest. execute casts the given target, runs the call, stores either the return value or the
 * throwable's message, and finally nulls all four arguments. After execute only the result or the
 * message keeps a value, so the object is serialized after execute to send the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutSord implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutSord.class);
	
	/**
	 * Arguments to checkoutSord, passed in the order ci, objId, editInfoZ, lockZ.
	 */
	public de.brivetor.ix.client.ClientInfo ci = null;
	public String objId = null;
	public de.brivetor.ix.client.EditInfoZ editInfoZ = null;
	public de.brivetor.ix.client.LockZ lockZ = null;
	/**
	 * Set only when checkoutSord returns normally.
	 */
	public de.brivetor.ix.client.EditInfo jsonDataStreamMethodReturn = null;
	/**
	 * The message of the caught throwable, without its type or stack trace.
	 */
	public String jsonDataStreamMethodException = null;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		// Starts with all fields null so deserialize can fill it.
		return new JsonMethodIXServicePortIFCheckoutSord();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
	
		JsonMethodIXServicePortIFCheckoutSord o = (JsonMethodIXServicePortIFCheckoutSord) obj;

		os.writeObject(jsObj, "ci", o.ci);
		// objId is a plain String, written with writeString rather than writeObject.
		os.writeString(jsObj, "objId", o.objId);
		os.writeObject(jsObj, "editInfoZ", o.editInfoZ);
		os.writeObject(jsObj, "lockZ", o.lockZ);
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws JSONException
	{
		if ( log.isDebugEnabled() )
			log.debug("deserialize(");
		
		JsonMethodIXServicePortIFCheckoutSord o = (JsonMethodIXServicePortIFCheckoutSord) obj;
		
		if ( log.isDebugEnabled() )
			log.debug("read member ci");
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");

		if ( log.isDebugEnabled() )
			log.debug("read member objId");
		// readString is cast to String, matching the writeString used in serialize.
		o.objId = (String) is.readString(jsObj, "objId");

		if ( log.isDebugEnabled() )
			log.debug("read member editInfoZ");
		o.editInfoZ = (de.brivetor.ix.client.EditInfoZ) is.readObject(jsObj, "editInfoZ");

		if ( log.isDebugEnabled() )
			log.debug("read member lockZ");
		o.lockZ = (de.brivetor.ix.client.LockZ) is.readObject(jsObj, "lockZ");

		if ( log.isDebugEnabled() )
			log.debug("read return");
		// A single EditInfo, read with readObject and no element class name.
		o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.EditInfo) is.readObject(jsObj,"jsonDataStreamMethodReturn");

		if ( log.isDebugEnabled() )
			log.debug("read exception");
		o.jsonDataStreamMethodException = (String) is.readString(jsObj, "jsonDataStreamMethodException");
		
		if ( log.isDebugEnabled() )
			log.debug(")deserialize");
		
	}

  public String getInterfaceName()
  {
		// Matches the interface type that execute casts its target to.
		return "IXServicePortIF";
  }

	public void execute(Object targetInterface) {
		try {
			// A target of the wrong type throws ClassCastException here, which is caught and
			// recorded below.
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkoutSord(ci, objId, editInfoZ, lockZ);
		}
		catch (Throwable e) {
			// Catching Throwable keeps any failure, including Errors, inside execute.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// The finally block clears every argument on both paths, leaving only the result or
			// message field set.
			this.ci = null;
			this.objId = null;
			this.editInfoZ = null;
			this.lockZ = null;
		}
	}
}
