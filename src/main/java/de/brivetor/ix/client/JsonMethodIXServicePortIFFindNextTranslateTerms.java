/*
 * Turns a findNextTranslateTerms call on IXServicePortIF into data. The arguments, the FindResult
 * and the error message are public fields that serialize writes into a JSONObject and deserialize
 * reads back under the same keys. execute calls the method on a target, stores the result or the
 * message of whatever it threw, and then nulls ci and searchId. getInterfaceName reports the
 * interface that execute casts its target to.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindNextTranslateTerms implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindNextTranslateTerms.class);
	public ClientInfo ci;
	public String searchId;
	public int idx;
	public int max;
	public FindResult jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindNextTranslateTerms();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFFindNextTranslateTerms o = (JsonMethodIXServicePortIFFindNextTranslateTerms)obj;
		os.writeObject(jsObj, "ci", o.ci );
		os.writeString(jsObj, "searchId", o.searchId );
		os.writeInt(jsObj, "idx", o.idx );
		os.writeInt(jsObj, "max", o.max );
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
	}
	/**
	 * Assigns every member of obj from jsObj, overwriting any value obj had, including the result
	 * and error members.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindNextTranslateTerms o = (JsonMethodIXServicePortIFFindNextTranslateTerms)obj;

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

	/**
	 * Always the same constant, matching the type execute casts its target to.
	 */
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	public void execute(Object targetInterface) {
		try
		{
	  	IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
	  	// On success the FindResult is stored and jsonDataStreamMethodException is left untouched,
	  	// so it is null only if it was null before.
	  	this.jsonDataStreamMethodReturn = localTargetInterface.findNextTranslateTerms(this.ci, this.searchId, this.idx, this.max );
		}
  	catch (Throwable e)
		{
			this.jsonDataStreamMethodException = e.getMessage();
		}
  	finally
  	{
  		// Runs after the call or the catch and releases the string and object arguments; the int
  		// arguments keep their values.
  		this.ci = null;
  		this.searchId = null;
  	}
	}
}
