/*
 * Captures a findNextWorkflows call on IXServicePortIF, its FindResult and any error message in
 * public fields that travel as JSON. Unlike the other find-next classes here, the two int
 * arguments are named index and maxResults, and those names are also the JSON keys. serialize and
 * deserialize move the six members to and from a JSONObject. execute makes the call on a target
 * and clears ci and searchId afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindNextWorkflows implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindNextWorkflows.class);
	public ClientInfo ci;
	public String searchId;
	public int index;
	public int maxResults;
	public FindResult jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindNextWorkflows();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFFindNextWorkflows o = (JsonMethodIXServicePortIFFindNextWorkflows)obj;
		os.writeObject(jsObj, "ci", o.ci );
		os.writeString(jsObj, "searchId", o.searchId );
		// The keys here are index and maxResults, not idx and max, and they must match the ones
		// deserialize reads.
		os.writeInt(jsObj, "index", o.index );
		os.writeInt(jsObj, "maxResults", o.maxResults );
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindNextWorkflows o = (JsonMethodIXServicePortIFFindNextWorkflows)obj;

		if (log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) log.debug("read member searchId");
		o.searchId = is.readString(jsObj, "searchId");
		if (log.isDebugEnabled()) log.debug("read member index");
		o.index = is.readInt(jsObj, "index");
		if (log.isDebugEnabled()) log.debug("read member maxResults");
		o.maxResults = is.readInt(jsObj, "maxResults");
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
	 * Returns nothing; the outcome is left in one of two fields. On success it goes to
	 * jsonDataStreamMethodReturn, otherwise to jsonDataStreamMethodException as the message of any
	 * Throwable, including a failed cast of targetInterface.
	 */
	public void execute(Object targetInterface) {
		try
		{
	  	IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
	  	this.jsonDataStreamMethodReturn = localTargetInterface.findNextWorkflows(this.ci, this.searchId, this.index, this.maxResults );
		}
  	catch (Throwable e)
		{
			this.jsonDataStreamMethodException = e.getMessage();
		}
  	finally
  	{
  		// Cleared in all cases. A serialize after execute therefore passes null for ci and
  		// searchId, while index and maxResults keep their values.
  		this.ci = null;
  		this.searchId = null;
  	}
	}
}
