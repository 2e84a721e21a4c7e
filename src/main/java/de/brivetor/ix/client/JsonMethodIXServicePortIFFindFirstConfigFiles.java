/*
 * Wraps a findFirstConfigFiles call on IXServicePortIF as an object that can travel as JSON. ci,
 * findInfo, max and configFileZ are the arguments, and a FindResult or a failure message is the
 * outcome. serialize and deserialize move all six fields through a JSONObject under their field
 * names, using the int calls for max. execute makes the call on a target, keeps the result or the
 * message of any Throwable, and afterwards nulls the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindFirstConfigFiles implements JsonDataStream.Serialize, IxDataStream.Method
{
private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindFirstConfigFiles.class);

	public ClientInfo ci;
	public FindConfigFileInfo findInfo;
	/**
	 * An int field, so it starts at 0 in a fresh instance and survives execute unchanged.
	 */
	public int max;
	public ConfigFileZ configFileZ;

	/**
	 * Written only when findFirstConfigFiles returns normally; a thrown call leaves it as before.
	 */
	public FindResult jsonDataStreamMethodReturn;
	/**
	 * Gets getMessage() of whatever execute catches, including a ClassCastException from a target
	 * of the wrong type.
	 */
	public String jsonDataStreamMethodException;

	/**
	 * Creates an empty instance, with object fields null and max 0, for deserialize to fill.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFFindFirstConfigFiles();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
		JsonMethodIXServicePortIFFindFirstConfigFiles o = (JsonMethodIXServicePortIFFindFirstConfigFiles)obj;
		
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "findInfo", o.findInfo);
		// max uses writeInt here and readInt in deserialize, under the same key.
		os.writeInt(jsObj, "max", o.max);
		os.writeObject(jsObj, "configFileZ", o.configFileZ);

		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	@Override public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if(log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFFindFirstConfigFiles o = (JsonMethodIXServicePortIFFindFirstConfigFiles)obj;
		
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");

		if(log.isDebugEnabled()) log.debug("read member findInfo");
		o.findInfo = (FindConfigFileInfo)is.readObject(jsObj, "findInfo");

		if(log.isDebugEnabled()) log.debug("read member max");
		o.max = is.readInt(jsObj, "max");

		if(log.isDebugEnabled()) log.debug("read member configFileZ");
		// Each cast in this method throws ClassCastException if the stream returns another type
		// for its key.
		o.configFileZ = (ConfigFileZ)is.readObject(jsObj, "configFileZ");

		if(log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = (FindResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}


	/**
	 * Names the same interface that execute casts its target to.
	 */
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = ((IXServicePortIF)targetInterface);

			// Passes the fields in their declared order; a Throwable from here or from the cast is
			// caught below.
			jsonDataStreamMethodReturn = localTargetInterface.findFirstConfigFiles(ci, findInfo, max, configFileZ);
		}
		catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Runs on both success and failure; max is left alone since a primitive cannot be
			// cleared to null.
			ci = null;
			findInfo = null;
			configFileZ = null;
		}
	}
}
