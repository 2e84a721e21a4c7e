/*
 * Wraps one findNextConfigFiles call on IXServicePortIF as an object that can travel as JSON. The
 * arguments, the returned FindResult and the message of any thrown error sit in public fields.
 * serialize and deserialize map those fields to and from a JSONObject under keys equal to the
 * field names. execute runs the call on a target, fills the result fields and clears the reference
 * arguments, so serializing afterwards carries the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindNextConfigFiles implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindNextConfigFiles.class);
	public ClientInfo ci;
	public String searchId;
	public int idx;
	public int max;
	public ConfigFileZ configFileZ;
	public FindResult jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindNextConfigFiles();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}
	/**
	 * Reads from obj, not from this, and obj must be this class or the cast throws. Each key must
	 * match the one deserialize reads, or that member is lost on a round trip.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFFindNextConfigFiles o = (JsonMethodIXServicePortIFFindNextConfigFiles)obj;
		os.writeObject(jsObj, "ci", o.ci );
		os.writeString(jsObj, "searchId", o.searchId );
		os.writeInt(jsObj, "idx", o.idx );
		os.writeInt(jsObj, "max", o.max );
		os.writeObject(jsObj, "configFileZ", o.configFileZ );
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindNextConfigFiles o = (JsonMethodIXServicePortIFFindNextConfigFiles)obj;

		if (log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) log.debug("read member searchId");
		o.searchId = is.readString(jsObj, "searchId");
		if (log.isDebugEnabled()) log.debug("read member idx");
		o.idx = is.readInt(jsObj, "idx");
		if (log.isDebugEnabled()) log.debug("read member max");
		o.max = is.readInt(jsObj, "max");
		if (log.isDebugEnabled()) log.debug("read member configFileZ");
		o.configFileZ = (ConfigFileZ)is.readObject(jsObj, "configFileZ");
		if (log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = (FindResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if (log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	/**
	 * Any Throwable is caught and kept only as its message, so execute itself does not throw. This
	 * includes a ClassCastException when targetInterface is not an IXServicePortIF.
	 */
	public void execute(Object targetInterface) {
		try
		{
	  	IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
	  	this.jsonDataStreamMethodReturn = localTargetInterface.findNextConfigFiles(this.ci, this.searchId, this.idx, this.max, this.configFileZ );
		}
  	catch (Throwable e)
		{
			this.jsonDataStreamMethodException = e.getMessage();
		}
  	finally
  	{
  		// Runs on success and failure alike. After it, serialize passes null for ci, searchId and
  		// configFileZ, while the ints idx and max keep their values.
  		this.ci = null;
  		this.searchId = null;
  		this.configFileZ = null;
  	}
	}
}
