/*
 * Represents a findNextSords call on IXServicePortIF as an object that can be sent as JSON. ci,
 * searchId, idx, max and sordZ are the arguments, jsonDataStreamMethodReturn is the FindResult and
 * jsonDataStreamMethodException is the error message. serialize and deserialize copy these seven
 * members to and from a JSONObject in the same order and under the same keys. execute performs the
 * call on a given target and then drops the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindNextSords implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindNextSords.class);
	public ClientInfo ci;
	public String searchId;
	public int idx;
	public int max;
	public SordZ sordZ;
	public FindResult jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindNextSords();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}
	/**
	 * Writes all seven members whether or not execute has run; on a fresh instance the result
	 * members are still null at this point.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFFindNextSords o = (JsonMethodIXServicePortIFFindNextSords)obj;
		os.writeObject(jsObj, "ci", o.ci );
		os.writeString(jsObj, "searchId", o.searchId );
		os.writeInt(jsObj, "idx", o.idx );
		os.writeInt(jsObj, "max", o.max );
		os.writeObject(jsObj, "sordZ", o.sordZ );
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindNextSords o = (JsonMethodIXServicePortIFFindNextSords)obj;

		if (log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) log.debug("read member searchId");
		o.searchId = is.readString(jsObj, "searchId");
		if (log.isDebugEnabled()) log.debug("read member idx");
		o.idx = is.readInt(jsObj, "idx");
		if (log.isDebugEnabled()) log.debug("read member max");
		o.max = is.readInt(jsObj, "max");
		if (log.isDebugEnabled()) log.debug("read member sordZ");
		// The cast assumes readObject yields a SordZ for this key; any other type makes
		// deserialize throw a ClassCastException.
		o.sordZ = (SordZ)is.readObject(jsObj, "sordZ");
		if (log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = (FindResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if (log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	public void execute(Object targetInterface) {
		try
		{
	  	IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
	  	// The target must implement IXServicePortIF. If it does not, the cast fails inside the try
	  	// and the message lands in jsonDataStreamMethodException.
	  	this.jsonDataStreamMethodReturn = localTargetInterface.findNextSords(this.ci, this.searchId, this.idx, this.max, this.sordZ );
		}
  	catch (Throwable e)
		{
			this.jsonDataStreamMethodException = e.getMessage();
		}
  	finally
  	{
  		// Cleared whether the call succeeded or threw; idx and max, being ints, stay as they were.
  		this.ci = null;
  		this.searchId = null;
  		this.sordZ = null;
  	}
	}
}
