/*
 * Holds a findNextTasks call on IXServicePortIF together with its outcome so it can be sent as
 * JSON. The public fields hold ci, searchId, idx and max as arguments, plus the returned
 * FindResult and the message of a thrown error. serialize and deserialize translate them to and
 * from a JSONObject key by key. execute makes the call on a target and records its outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindNextTasks implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindNextTasks.class);
	public ClientInfo ci;
	public String searchId;
	public int idx;
	public int max;
	public FindResult jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	
	/**
	 * Returns a new, empty instance; nothing from this one is carried over.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindNextTasks();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}
	/**
	 * Keys written here are the exact names deserialize looks up. Renaming one side alone drops
	 * that member when the object is read back.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFFindNextTasks o = (JsonMethodIXServicePortIFFindNextTasks)obj;
		os.writeObject(jsObj, "ci", o.ci );
		os.writeString(jsObj, "searchId", o.searchId );
		os.writeInt(jsObj, "idx", o.idx );
		os.writeInt(jsObj, "max", o.max );
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindNextTasks o = (JsonMethodIXServicePortIFFindNextTasks)obj;

		if (log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) log.debug("read member searchId");
		o.searchId = is.readString(jsObj, "searchId");
		if (log.isDebugEnabled()) log.debug("read member idx");
		o.idx = is.readInt(jsObj, "idx");
		if (log.isDebugEnabled()) log.debug("read member max");
		o.max = is.readInt(jsObj, "max");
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
	 * Failures do not propagate: the catch takes any Throwable, so even Errors end up only as a
	 * message string.
	 */
	public void execute(Object targetInterface) {
		try
		{
	  	IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
	  	this.jsonDataStreamMethodReturn = localTargetInterface.findNextTasks(this.ci, this.searchId, this.idx, this.max );
		}
  	catch (Throwable e)
		{
			this.jsonDataStreamMethodException = e.getMessage();
		}
  	finally
  	{
  		// idx and max are not reset. After execute, serialize passes their original values but
  		// null for ci and searchId.
  		this.ci = null;
  		this.searchId = null;
  	}
	}
}
