/*
 * Represents a finishExport call on IXServicePortIF, which returns nothing. The class therefore
 * carries only the arguments ci and exportId plus the message of a thrown error. serialize and
 * deserialize copy these three members to and from a JSONObject. execute makes the call on a
 * target and then clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFinishExport implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFinishExport.class);
	public ClientInfo ci;
	public String exportId;
	public String jsonDataStreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFinishExport();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}
	/**
	 * No result key is written, since the call yields no value; only the error message reports an
	 * outcome.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFFinishExport o = (JsonMethodIXServicePortIFFinishExport)obj;
		os.writeObject(jsObj, "ci", o.ci );
		os.writeString(jsObj, "exportId", o.exportId );
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFinishExport o = (JsonMethodIXServicePortIFFinishExport)obj;

		if (log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) log.debug("read member exportId");
		o.exportId = is.readString(jsObj, "exportId");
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
	  	// The call's result is void, so success shows only as jsonDataStreamMethodException
	  	// staying as it was.
	  	localTargetInterface.finishExport(this.ci, this.exportId );
		}
  	catch (Throwable e)
		{
			this.jsonDataStreamMethodException = e.getMessage();
		}
  	finally
  	{
  		// Runs after success or failure, so serialize after execute passes null for both
  		// arguments.
  		this.ci = null;
  		this.exportId = null;
  	}
	}
}
